package checkout

import app.account.session.PointsRepository
import app.activityresult.GooglePayViewModel
import app.checkout.flow.CheckoutFlow
import app.checkout.flow.ViewStore
import app.di5.ActivityTracker
import app.di5.CacheDefinition
import app.di5.CheckoutServiceDefinition
import app.di6.CouponFactory
import app.di6.DeliveryModeViewModelDefinition
import app.di6.GiftViewModelDefinition
import app.di6.OrderConfirmationViewModelDefinition
import app.productlist.OrderConfirmationViewModel
import app.productlist.GiftViewModel
import app.di6.LoginFactory
import app.di6.PaymentFactory
import app.di6.ProductDetailFactory
import app.productlist.GiftCardViewModel
import app.account.session.CartRepository
import app.productlist.GiftCardRedeemViewModel
import app.di6.AddressSelectionViewModelDefinition
import app.productlist.AddressSelectionViewModel
import app.productlist.ChallengeViewModel
import app.productlist.DeliveryModeViewModel
import app.productlist.PaymentStepViewModel
import app.productlist.ChoosePaymentViewModel
import app.productlist.AddressViewModel
import app.di6.ShippingFactory
import app.di6.AddressFormFactory
import app.productlist.HppPaymentViewModel
import androidx.lifecycle.SavedStateHandle
import com.allelin.shoppersdrugmart.app.ui.navigation.DeliveryModeData
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import cartstate.CheckoutFlags
import app.productlist.ProductTierViewModel
import app.di5.JsonMapperFactory
import app.di5.OrderRepositoryFactory
import app.di5.SessionApiFactory
import app.di5.SessionManagerFactory
import common.JsonMapper
import nq.SessionInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import session.TokenStore

/** Checkout: delivery, payment and the card challenge. */
val checkoutModule = module {
    // Takes the challenge's two strings from the caller's parameters.
    viewModel<ChallengeViewModel>(definition = LoginFactory)
    // The redeem-gift-card screen: the cart's gift-card payments and the string getter.
    single { CartRepository(get(), get(), get(), get()) }
    viewModel<GiftCardRedeemViewModel>(definition = PaymentFactory)
    // One tracker for the three loading slots of the points calls.
    single<ActivityTracker> { ActivityTracker() }
    single<PointsRepository>(definition = CheckoutServiceDefinition)
    // The redeem-tiers screen: the cart and the string getter.
    viewModel<ProductTierViewModel>(definition = CouponFactory)
    // The sources of the session's analytics attributes, and the flow that reads them.
    factory<JsonMapper>(definition = JsonMapperFactory)
    single<TokenStore>(definition = OrderRepositoryFactory.INSTANCE)
    single<CheckoutFlow>(definition = SessionApiFactory)
    single<ViewStore>(definition = SessionManagerFactory)
    // One Google Pay result holder: the activity that gets the payment sheet's result writes it,
    // the payment step reads it.
    single<GooglePayViewModel>(definition = CacheDefinition)
    // The delivery-mode step: the cart's delivery modes through the shop repository.
    viewModel<DeliveryModeViewModel>(definition = DeliveryModeViewModelDefinition)
    // The checkout's shared flags: the payment step marks that its side screens return to it.
    single { CheckoutFlags() }
    // Step one of the checkout: the user's addresses and the cart's delivery address.
    viewModel<AddressSelectionViewModel>(definition = AddressSelectionViewModelDefinition)
    single<SessionInfo> { SessionInfo(get()) }
    // The gift options of step two: saved on the cart through the shop repository.
    viewModel<GiftViewModel>(definition = GiftViewModelDefinition)
    // The payment step: the cart's summary and placing its order, the saved cards, the CDP status and the
    // string getter; the delivery mode and the shipping address that step two hands on, in that order.
    viewModel<PaymentStepViewModel> { params ->
        PaymentStepViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(named("StringGetter")), params.values.getOrNull(0) as DeliveryModeData?, params.values.getOrNull(1) as BeautyShippingAddress?)
    }
    // The payment method choice: the cart, the saved payment methods, the PC Financial eligibility,
    // the flags, and the screen's arguments (the shipping address that adding a card is handed).
    viewModel<ChoosePaymentViewModel> { ChoosePaymentViewModel(get(), get(), get(), get(), get(), getOrNull<SavedStateHandle>()) }
    // The order confirmation that the payment step opens once the order is placed.
    viewModel<OrderConfirmationViewModel>(definition = OrderConfirmationViewModelDefinition)
    // Adding a card, step one: the billing address, prefilled from the shipping address it is handed.
    viewModel<AddressViewModel>(definition = ShippingFactory)
    // A digital gift card's recipient details, for the cart entry's product and card that the screen hands on.
    viewModel<GiftCardViewModel>(definition = ProductDetailFactory)
    // Adding a card, the card step: the payment page's result for the billing address it is handed.
    viewModel<HppPaymentViewModel>(definition = AddressFormFactory)
}

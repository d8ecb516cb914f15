package account

import android.webkit.CookieManager
import api.AuthHeaders
import api.PcidTokenRepository
import app.account.AccountDeletionViewModel
import app.account.ShippingAddressesViewModel
import app.account.AddressFormViewModel
import app.account.session.BeautyRegionsRepository
import app.di5.SessionRefreshManager
import app.di9.ShippingInfoViewModelFactory
import app.network.ApiResponse
import ca.allelin.pcid.sso.model.PcidAuthorization
import com.allelin.shoppersdrugmart.app.network.models.PCIDTokenResponse
import org.koin.android.ext.koin.androidContext
import app.account.ChatViewModel
import app.account.ConfirmationViewModel
import app.account.DismissSheetViewModel
import app.account.FaqsViewModel
import app.account.LanguageSelectionViewModel
import app.account.OrderHistoryListViewModel
import app.account.SecurityQuestionViewModel
import app.account.SecurityQuestionSelectionViewModel
import app.di5.LoggerFactory
import app.di5.ScreenModelDefinition
import app.di5.SettingsViewModelFactory
import app.di6.PromoFactory
import app.di7.CartStateDefinition
import app.di7.CookieManagerDefinition
import app.di9.AddressViewModelFactory
import app.di9.BareViewModelFactory
import app.di9.CartViewModelFactory
import app.di9.FaqsViewModelFactory
import app.di9.ContextViewModelFactory
import app.di9.EmptyViewModelFactory
import app.di9.OrderHistoryListViewModelFactory
import app.di9.PlainViewModelFactory
import app.di9.LanguageSelectionViewModelFactory
import app.di9.StringGetterRepoViewModelFactory
import app.di9.PrescriptionViewModelFactory
import app.functions.LoginInputState
import app.functions.SignInResultViewModelFactory
import app.functions.SettingsViewModel
import app.functions.SignInScreenViewModel
import app.ssologout.SsoLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.account.session.AddressService
import app.di9.AuthRepositoryFactory
import app.di9.LocationViewModelFactory
import app.account.EmployeeDiscountViewModel
import support.BiometricCipher
import app.ssologout.SSOLogoutViewModel
import app.ssologout.PCIDLoginViewModel
import app.di7.CartViewModelDefinition
import account.ui.handlers.SecurityQuestionAdapter
import app.di9.CacheFactory
import app.signin.CredentialNavigator
import app.signin.CredentialViewModel
import app.di5.AuthClientDefinition
import app.di5.ConfigCacheFactory
import app.functions.BiometricNavigationViewModel
import app.account.AccountMenuViewModel
import app.checkout.flow.SessionViewModel
import app.di5.ProfileViewModelDefinition
import app.functions.RegistrationViewModel
import app.di5.ProfileServiceDefinition
import org.koin.core.qualifier.named
import app.signin.BiometricSignInDialogFragment
import app.ui.callbacks.FavouritesSignInDialogFragment
import app.account.DateOfBirthViewModel
import app.di9.LocalizedViewModelFactory

/** Sign-in, profile and account settings. */
val accountModule = module {
    single<CookieManager>(definition = CookieManagerDefinition)
    single<BiometricCipher> { LoggerFactory(this, it) }
    factory<LoginInputState>(definition = ScreenModelDefinition)
    viewModel<SsoLoginViewModel>(definition = CartStateDefinition)
    viewModel<SSOLogoutViewModel> { SSOLogoutViewModel(get(), get()) }
    viewModel<PCIDLoginViewModel>(definition = CartViewModelDefinition)
    viewModel<SettingsViewModel>(definition = SettingsViewModelFactory)
    viewModel<app.account.SettingsViewModel>(definition = StringGetterRepoViewModelFactory)
    viewModel<FaqsViewModel>(definition = FaqsViewModelFactory)
    viewModel<LanguageSelectionViewModel>(definition = LanguageSelectionViewModelFactory)
    viewModel<SignInScreenViewModel>(definition = ContextViewModelFactory)
    viewModel<OrderHistoryListViewModel>(definition = OrderHistoryListViewModelFactory)
    viewModel<ConfirmationViewModel>(definition = BareViewModelFactory)
    viewModel<DismissSheetViewModel>(definition = EmptyViewModelFactory)
    viewModel<AccountDeletionViewModel>(definition = PlainViewModelFactory)
    viewModel<ChatViewModel>(definition = PromoFactory)
    factory<SignInResultViewModelFactory> { SignInResultViewModelFactory() }
    viewModel<SecurityQuestionSelectionViewModel>(definition = CartViewModelFactory.instance)
    viewModel<SecurityQuestionViewModel>(definition = AddressViewModelFactory.instance)
    factory<SecurityQuestionAdapter>(definition = CacheFactory.instance)
    viewModel<CredentialViewModel> { CredentialViewModel(get(), get(), get(), get(), get(), get()) }
    factory<CredentialNavigator> { CredentialNavigator() }
    viewModel<BiometricNavigationViewModel>(definition = app.di5.ContextViewModelFactory.INSTANCE)
    single { app.auth.SessionHolder(get()) }
    viewModel<app.functions.BiometricViewModel>(definition = app.di5.BiometricViewModelFactory)
    // The biometric prompt that follows a sign-in with biometric sign-in on (BiometricPromptSignInFragment).
    viewModel<app.functions.SignInViewModel>(definition = app.di5.LoginViewModelDefinition)
    // The favourites sign-in screen's (FavouritesSignInDialogFragment).
    viewModel<app.productlist.SignInViewModel>(definition = app.di6.SearchFactory)
    factory<BiometricSignInDialogFragment>(definition = ConfigCacheFactory)
    factory<FavouritesSignInDialogFragment>(definition = AuthClientDefinition)
    // A refused token is refreshed with the stored refresh token (refresh_token grant).
    single<SessionRefreshManager> {
        val tokens = get<PcidTokenRepository>().api
        SessionRefreshManager(get(), get()) { refreshToken ->
            val headers = mapOf("Content-Type" to "application/x-www-form-urlencoded", "Authorization" to AuthHeaders.BASIC_AUTHORIZATION)
            tokens.refresh(headers, "refresh_token", refreshToken).toObservable().map { response ->
                val token = (response as ApiResponse.Success<PCIDTokenResponse>).data
                PcidAuthorization(token.tokenType, token.accessToken, null, token.refreshToken)
            }
        }
    }
    single<BeautyRegionsRepository> { BeautyRegionsRepository(get(), get(), get(), get(), androidContext(), get()) }
    viewModel<AddressFormViewModel>(definition = ShippingInfoViewModelFactory.instance)
    viewModel<ShippingAddressesViewModel>(definition = PrescriptionViewModelFactory.instance)
    single<AddressService>(definition = AuthRepositoryFactory.instance)
    viewModel<EmployeeDiscountViewModel>(definition = LocationViewModelFactory.instance)
    viewModel<DateOfBirthViewModel>(definition = LocalizedViewModelFactory)
    viewModel<AccountMenuViewModel> {
        AccountMenuViewModel(get(), get(), get(), get(), androidContext(), get(), get(), get(), get(), get(), get(named("VersionNumber")), get())
    }
    single<SessionViewModel>(definition = ProfileServiceDefinition)
    // The web view's page, title and client (WebViewFragment).
    viewModel<RegistrationViewModel>(definition = ProfileViewModelDefinition.instance)
    viewModel<app.account.AccountViewModel>(definition = app.di9.ProfileViewModelFactory.instance)
    viewModel<app.account.PhoneNumberPatchViewModel>(definition = app.di9.StringGetterViewModelFactory)
    viewModel<app.account.PrescriptionPaymentMethodsViewModel>(definition = app.di9.RepoViewModelFactory)
    viewModel<app.account.MobileNumberViewModel>(definition = app.di9.AccountTypeViewModelFactory)
    viewModel<app.account.AccountDeletionTermsViewModel> { app.account.AccountDeletionTermsViewModel(get(), get(), get()) }
    // The pharmacy's notification settings (NotificationSettingsConsolidationFragment), for the account type it is opened with.
    viewModel<app.account.NotificationSettingsViewModel>(definition = app.di9.ValidatorViewModelFactory.instance)
    // The pharmacy account screen (PharmacyAccountFragment), for the account type it is opened with.
    viewModel<app.account.PharmacyAccountViewModel>(definition = app.di9.PharmacyAccountViewModelFactory.instance)
    // The payment information screen's saved cards (PaymentInformationFragment).
    single<app.account.session.PaymentDetailsFetcher>(definition = app.di9.PharmacyRepositoryFactory.instance)
    viewModel<app.account.PaymentMethodsViewModel> {
        app.account.PaymentMethodsViewModel(get(), get(), get(), get(named("StringGetter")), get(), get())
    }
    // An order's details and its cancelling (OrderHistoryDetailsFragment), with the order's number and guid.
    viewModel<app.account.CancelOrderViewModel>(definition = app.di9.StringPairViewModelFactory)
}

package com.allelin.shoppersdrugmart.cart.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import app.cart2.CartAdapter
import app.cart.bindings.AlwaysFalsePredicate
import app.cart.bindings.CartActionButtonsBinder
import app.cart.bindings.CartBagHeaderBinder
import app.cart.bindings.CartEntriesHandler
import app.cart.bindings.CartEventEmitLambda
import app.cart.bindings.CartEventForwarder
import app.cart.bindings.CartEventForwarder2
import app.cart.bindings.CartEventForwarder22
import app.cart.bindings.CartEventForwarder3
import app.cart.bindings.CartEventForwarder4
import app.cart.bindings.CartEventMapperThree
import app.cart.bindings.CartEventMapperTwo
import app.cart.bindings.CartFragmentFlowLambda
import app.cart.bindings.CartItemsVisibilityHandler
import app.cart.bindings.CartLinkOpener
import app.cart.bindings.CartMergedAlertHandler
import app.cart.bindings.CartQuantityErrorDialog
import app.cart.bindings.CartShippingBannerBinder
import app.cart.bindings.CartSnackbarAction
import app.cart.bindings.CartStateForwarder
import app.cart.bindings.CartSubmitEmitLambda
import app.cart.bindings.CartSubtotalBinder
import app.cart.bindings.CheckoutButtonStateHandler
import app.cart.bindings.DefaultCartEventMapper
import app.cart.bindings.EmptyCartEntryHandler
import app.cart.bindings.EmptyViewVisibilityHandler
import app.cart.bindings.EntryLimitErrorDialogLambda
import carthandlers.EntryLimitMapper
import app.cart.bindings.FavouritesHeaderBinder
import carthandlers.FavouritesUpdatedHandler
import app.cart.bindings.FreeSamplesNavigator
import app.cart.bindings.FreeShippingEligibleHandler
import app.cart.bindings.IdentityLambda
import app.cart.bindings.LowStockErrorDialog
import app.cart.bindings.NavigateBeautyPdpRetryLambda
import app.cart.bindings.NavigateFrontShopLambda
import app.cart.bindings.NavigateNestedBeautySearchLambda
import app.cart.bindings.NavigateToBeautyPlpHandler
import app.cart.bindings.NavigateToCheckoutStepOneHandler
import app.cart.bindings.NavigateToShopDownHandler
import app.cart.bindings.NavigateToSignInHandler
import app.cart.bindings.OpenWebViewHandler
import app.cart.bindings.OpenWebViewHandler2
import app.cart.bindings.ProductCodeHandler
import app.cart.bindings.ProductItemSelectedHandler
import app.cart.bindings.PromoSnackbarHandler
import app.cart.bindings.PwpBrandErrorDialogHandler
import app.cart.bindings.PwpCheckoutErrorDialogHandler
import app.cart.bindings.PwpErrorDialogLambda
import app.cart.bindings.PwpMissingProductsErrorDialogHandler
import app.cart.bindings.PwpSpendRestrictionErrorDialogHandler
import app.cart.bindings.RefreshCartHandler
import app.cart.bindings.ShowLoginDialogHandler
import app.cart.bindings.ShowLoginPromptHandler
import app.cart.bindings.UnsupportedFavouriteUpdateHandler
import app.cart.CartManagerViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import credentials.CredentialFavouritesFragment
import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.f0_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di5.EventRelay
import rxutil.bindTo
import viewevents.clicks
import viewmodel.CartViewModel

/**
 * Cart screen. View setup happens once per view, stream subscriptions once per start, and the
 * refresh-on-resume input once per resume.
 */
class CartFragment : MainContentFragment(R.layout.fragment_cart) {

    /**
     * The binding refers to the current view only. Handlers given binding are subscribed in
     * onStart, which runs after onViewCreated and before onDestroyView.
     */
    private val binding: FragmentCartBinding by viewBinding(FragmentCartBinding::bind)
    private val cartViewModel: CartViewModel by viewModel()
    private val cartItemsViewModel: CartManagerViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()
    /**
     * One adapter per fragment instance, attached to each new RecyclerView in onViewCreated.
     */
    private val cartInputs = CartAdapter()
    private val selectionRelay = EventRelay<Unit>()
    private val analyticsHelper by inject<CredentialFavouritesFragment>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.cartRecyclerView.adapter = cartInputs
        // These inputs are sent from onViewCreated, before onStart subscribes anything. They are
        // sent again whenever the view is recreated, but not on a plain restart.
        cartViewModel.actions.pullToRefreshInput.relay.accept(true)
        cartViewModel.actions.shouldRefreshCartOnResume.relay.accept(false)
    }

    /**
     * cartInputs lives as long as the fragment, but a new RecyclerView is built with each view.
     * Detaching the adapter here stops it from keeping the destroyed RecyclerView reachable. This
     * runs before super.onDestroyView().
     */
    override fun onDestroyView() {
        binding.cartRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * onResume follows onStart, so this input arrives after the subscriptions above exist. It is
     * sent on every resume, including the first.
     */
    override fun onResume() {
        super.onResume()
        cartViewModel.actions.refreshCartOnResume.accept(Unit)
    }

    /**
     * Every subscription is made here and collected in compositeDisposable, which onStop acts on.
     * onStart runs again after each onStop, so each start subscribes the full set afresh against
     * the same view models.
     */
    override fun onStart() {
        super.onStart()

        //region views clicks
        compositeDisposable.b(
            binding.viewFavouritesButton.clicks()
                .H(AndroidSchedulers.mainThread())
                .bindTo(cartViewModel.actions.ctaClicks)
        )
        // This click and the next two all go to eventRouter. The mapper passed with each one is
        // what tells them apart.
        compositeDisposable.b(
            i0_2(binding.startShoppingButton.clicks(), DefaultCartEventMapper)
                .H(AndroidSchedulers.mainThread())
                .bindTo(cartViewModel.actions.eventRouter)
        )
        compositeDisposable.b(
            i0_2(binding.alreadyHaveAccountTextView.clicks(), CartEventMapperTwo)
                .H(AndroidSchedulers.mainThread())
                .bindTo(cartViewModel.actions.eventRouter)
        )
        compositeDisposable.b(
            i0_2(binding.continueShoppingTextView.clicks(), CartEventMapperThree)
                .H(AndroidSchedulers.mainThread())
                .bindTo(cartViewModel.actions.eventRouter)
        )
        compositeDisposable.b(
            binding.cartProceedCheckoutButton.clicks()
                .H(AndroidSchedulers.mainThread())
                .bindTo(cartViewModel.actions.cartProceedCheckoutClicks)
        )
        //endregion

        compositeDisposable.b(
            cartInputs.itemEvents
                .subscribe(CartStateForwarder(this))
        )

        compositeDisposable.b(
            cartInputs.flowEvents
                .subscribe(CartFragmentFlowLambda(this))
        )

        compositeDisposable.b(
            cartInputs.removeShippingItemClicks
                .bindTo(cartViewModel.actions.removeShippingItemClicks)
        )

        // Adapter CTA clicks and the favourites button both go to cartViewModel.actions.ctaClicks,
        // so the view model receives both through one input.
        compositeDisposable.b(
            cartInputs.ctaClicks
                .bindTo(cartViewModel.actions.ctaClicks)
        )

        // Adapter checkout clicks and cartProceedCheckoutButton both go to
        // cartProceedCheckoutClicks.
        compositeDisposable.b(
            cartInputs.proceedCheckoutClicks
                .bindTo(cartViewModel.actions.cartProceedCheckoutClicks)
        )

        compositeDisposable.b(
            cartInputs.refreshNecessaryClicks
                .bindTo(cartViewModel.actions.refreshNecessaryInput)
        )

        // Read on each start. Both of its streams are subscribed without the main-thread
        // scheduler.
        val cartManagerStreams = cartItemsViewModel.streamContainer.value

        compositeDisposable.b(
            cartManagerStreams.cartEvents
                .subscribe(CartEventEmitLambda(this))
        )

        compositeDisposable.b(
            cartManagerStreams.submitEvents
                .subscribe(CartSubmitEmitLambda(this))
        )

        // Inside this apply block `this` is the state object, not the fragment. Handlers that need
        // the fragment get this@CartFragment; CartBagHeaderBinder is the one handler given the
        // state object itself.
        cartViewModel.stateLazy.value.apply {
            compositeDisposable.b(
                i0_2(refreshStates, AlwaysFalsePredicate)
                    .bindTo(cartViewModel.actions.pullToRefreshInput)
            )

            compositeDisposable.b(
                cartBagHeader
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartBagHeaderBinder(this, binding))
            )
            compositeDisposable.b(
                emptyViewVisible
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(EmptyViewVisibilityHandler(binding))
            )

            compositeDisposable.b(
                cartItemsVisible
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartItemsVisibilityHandler(binding, this@CartFragment))
            )

            compositeDisposable.b(
                cartSubtotal
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartSubtotalBinder(binding, this@CartFragment))
            )
            compositeDisposable.b(
                mergedAlert
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartMergedAlertHandler(binding, this@CartFragment))
            )

            compositeDisposable.b(
                shippingBanner
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartShippingBannerBinder(this@CartFragment))
            )

            // Three streams feed cartUpdateCompleted: removeShippingItemCompleted,
            // removeItemCompleted and cartUpdated. onStart also sends it once directly, at its
            // end.
            compositeDisposable.b(
                removeShippingItemCompleted
                    .H(AndroidSchedulers.mainThread())
                    .bindTo(cartViewModel.actions.cartUpdateCompleted)
            )
            compositeDisposable.b(
                removeItemCompleted
                    .H(AndroidSchedulers.mainThread())
                    .bindTo(cartViewModel.actions.cartUpdateCompleted)
            )
            compositeDisposable.b(
                checkoutButtonState
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CheckoutButtonStateHandler(this@CartFragment))
            )
            compositeDisposable.b(
                productItemSelected
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(ProductItemSelectedHandler(this@CartFragment))
            )
            compositeDisposable.b(
                freeShippingEligible
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(FreeShippingEligibleHandler(this@CartFragment))
            )
            compositeDisposable.b(
                cartUpdated
                    .H(AndroidSchedulers.mainThread())
                    .bindTo(cartViewModel.actions.cartUpdateCompleted)
            )

            // Both favourite streams are combined before being mapped and shown
            compositeDisposable.b(
                i0_2(f0_2.F(favouriteStates, favouriteUpdates), IdentityLambda)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(UnsupportedFavouriteUpdateHandler(binding, this@CartFragment))
            )
            compositeDisposable.b(
                refreshCart
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(RefreshCartHandler(binding))
            )
            compositeDisposable.b(
                navigateToSignIn
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToSignInHandler(this@CartFragment))
            )
            // Here the main-thread scheduler is applied before EntryLimitMapper, not after the
            // mapper as with the click streams above.
            compositeDisposable.b(
                i0_2(entryLimitErrors.H(AndroidSchedulers.mainThread()), EntryLimitMapper)
                    .subscribe(EntryLimitErrorDialogLambda(this@CartFragment))
            )
            compositeDisposable.b(
                pwpCheckoutErrors
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(PwpCheckoutErrorDialogHandler(this@CartFragment))
            )
            compositeDisposable.b(
                pwpSpendRestrictionErrors
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(PwpSpendRestrictionErrorDialogHandler(this@CartFragment))
            )
            compositeDisposable.b(
                showLoginDialog
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(ShowLoginDialogHandler(this@CartFragment))
            )
            compositeDisposable.b(
                showLoginPrompt
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(ShowLoginPromptHandler(this@CartFragment))
            )
            compositeDisposable.b(
                openWebView
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(OpenWebViewHandler(this@CartFragment))
            )
            compositeDisposable.b(
                promoSnackbar
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(PromoSnackbarHandler(this@CartFragment))
            )
            compositeDisposable.b(
                cartLinks
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartLinkOpener(this@CartFragment))
            )
            compositeDisposable.b(
                quantityErrors
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartQuantityErrorDialog(this@CartFragment))
            )
            // Subscribed with no consumer, as is profileSessionIdForDevice further down. Nothing
            // here reacts to the emitted values.
            compositeDisposable.b(
                dismissOutOfStockItems
                    .H(AndroidSchedulers.mainThread())
                    .subscribe()
            )
            compositeDisposable.b(
                lowStockErrors
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(LowStockErrorDialog(this@CartFragment))
            )
            compositeDisposable.b(
                beautyPdpRetries
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateBeautyPdpRetryLambda(this@CartFragment))
            )
            // This stream and defaultPaymentMethod are subscribed with no consumer and no
            // main-thread scheduler. Only the work a stream does once subscribed matters here. The
            // subscription is held in compositeDisposable with the rest.
            compositeDisposable.b(
                apiRequest
                    .subscribe()
            )
            compositeDisposable.b(
                defaultPaymentMethod
                    .subscribe()
            )
            compositeDisposable.b(
                actionButtons
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartActionButtonsBinder(this@CartFragment))
            )
            compositeDisposable.b(
                selections
                    .H(AndroidSchedulers.mainThread())
                    .bindTo(selectionRelay)
            )
            compositeDisposable.b(
                favouritesUpdated
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(FavouritesUpdatedHandler)
            )
            compositeDisposable.b(
                favouritesHeader
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(FavouritesHeaderBinder(this@CartFragment))
            )
            compositeDisposable.b(
                cartEntries
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartEntriesHandler(this@CartFragment))
            )

            compositeDisposable.b(
                cartNotices
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartEventForwarder(this@CartFragment))
            )

            compositeDisposable.b(
                cartWarnings
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartEventForwarder2(this@CartFragment))
            )

            compositeDisposable.b(
                cartMessages
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartEventForwarder22(this@CartFragment))
            )

            compositeDisposable.b(
                cartPrompts
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartEventForwarder3(this@CartFragment))
            )

            compositeDisposable.b(
                cartEntryPoints
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartEventForwarder4(this@CartFragment))
            )

            compositeDisposable.b(
                navigateToCheckout
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToCheckoutStepOneHandler(this@CartFragment))
            )

            compositeDisposable.b(
                navigateToBeautyPlp
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToBeautyPlpHandler(this@CartFragment))
            )

            compositeDisposable.b(
                pwpMissingProducts
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(PwpMissingProductsErrorDialogHandler(this@CartFragment))
            )

            compositeDisposable.b(
                navigateToShopDown
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToShopDownHandler(this@CartFragment))
            )

            compositeDisposable.b(
                pwpBrandErrors
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(PwpBrandErrorDialogHandler(this@CartFragment))
            )

            compositeDisposable.b(
                pwpWebLinks
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(OpenWebViewHandler2(this@CartFragment))
            )

            // This stream and the other Schedulers.c streams below pass through Schedulers.c
            // before the main-thread scheduler. The other UI streams get only the main-thread
            // scheduler.
            compositeDisposable.b(
                navigateFrontShop
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateFrontShopLambda(this@CartFragment))
            )

            compositeDisposable.b(
                nestedBeautySearch
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(NavigateNestedBeautySearchLambda(this@CartFragment))
            )

            compositeDisposable.b(
                emptyCartEntries
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(EmptyCartEntryHandler(this@CartFragment))
            )

            compositeDisposable.b(
                pwpErrors
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(PwpErrorDialogLambda(this@CartFragment))
            )

            compositeDisposable.b(
                productCodes
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(ProductCodeHandler(this@CartFragment))
            )

            compositeDisposable.b(
                profileSessionIdForDevice
                    .H(AndroidSchedulers.mainThread())
                    .subscribe()
            )

            compositeDisposable.b(
                snackbarActions
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(CartSnackbarAction(this@CartFragment))
            )

            compositeDisposable.b(
                freeSamples
                    .O(Schedulers.c)
                    .H(AndroidSchedulers.mainThread())
                    .subscribe(FreeSamplesNavigator(this@CartFragment))
            )
        }

        // These inputs are sent only after every stream above is subscribed, so anything they
        // trigger on those streams already has a subscriber during this start. cartUpdateCompleted
        // is sent before loadCartInput.
        cartViewModel.actions.cartUpdateCompleted
            .accept(Unit)

        cartViewModel.actions.loadCartInput
            .accept(Unit)
    }

    /**
     * Counterpart of onStart: compositeDisposable holds every subscription made there.
     */
    override fun onStop() {
        super.onStop()
        compositeDisposable.d()
    }
}

/*
 * Shows the shopping cart screen and wires it to two Koin view models through RxJava streams.
 * onViewCreated attaches the CartAdapter to the RecyclerView and pushes two refresh inputs.
 * onStart then routes view clicks and adapter events into CartViewModel actions, subscribes
 * handler objects to many CartViewModel state streams and to CartManagerViewModel's event streams,
 * and ends by triggering a cart update and a cart load. All of these subscriptions live in one
 * CompositeDisposable that onStop clears, so they exist only between start and stop and are
 * rebuilt on every start. Most state streams are moved to the Android main thread before they
 * reach handlers that touch the view or the fragment.
 */
package com.allelin.shoppersdrugmart.cart.ui

import io.reactivex.schedulers.Schedulers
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
import app.cart.bindings.CartWarningsForwarder
import app.cart.bindings.CartMessagesForwarder
import app.cart.bindings.CartPromptsForwarder
import app.cart.bindings.CartEntryPointsForwarder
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
import app.cart.bindings.EntryLimitMapper
import app.cart.bindings.FavouritesHeaderBinder
import app.cart.bindings.FavouritesUpdatedHandler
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
import app.cart.bindings.PwpWebLinkOpener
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
import app.ui.callbacks.FavouritesSignInDialogFragment
import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.withLatestFrom
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di5.EventRelay
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import viewmodel.CartViewModel

/**
 * Subscriptions are made in onStart, not onViewCreated, so the cart streams feed the UI only while
 * the fragment is started. The adapter attach and detach in onViewCreated and onDestroyView runs
 * on a separate cycle from those subscriptions.
 */
class CartFragment : MainContentFragment(R.layout.fragment_cart) {

    /**
     * Delegated view binding over the fragment_cart layout. It is read from onViewCreated through
     * onStop and in onDestroyView, all while the view exists. Handlers such as CartSubtotalBinder
     * receive the binding read during that onStart.
     */
    val binding: FragmentCartBinding by viewBinding(FragmentCartBinding::bind)
    /**
     * Koin view model whose actions are the inputs this fragment pushes into and whose stateLazy
     * holds the output streams subscribed in onStart.
     */
    val cartViewModel: CartViewModel by viewModel()
    /**
     * Second Koin view model. Only its streamContainer is used here, for the cartEvents and
     * submitEvents streams.
     */
    private val cartItemsViewModel: CartManagerViewModel by viewModel()
    /**
     * Single owner of every subscription made in onStart; no subscription in this fragment is
     * disposed on its own.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The adapter is a field, so it outlives any one view: onViewCreated reattaches it and
     * onDestroyView detaches it. Its event and click streams are subscribed in onStart.
     */
    val cartInputs = CartAdapter()
    /**
     * Local relay that the selections state stream is bound into during onStart.
     */
    private val selectionRelay = EventRelay<Unit>()
    /**
     * Koin inject returns a Lazy, so the FavouritesSignInDialogFragment is not resolved until its
     * value is first read.
     */
    val analyticsHelper = inject<FavouritesSignInDialogFragment>()

    /**
     * Runs before onStart, so the two values pushed below reach the view model before the fragment
     * has subscribed to any of its state streams.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new LinearLayoutManager is created for each view, while the same cartInputs adapter
        // instance is attached again.
        binding.cartRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.cartRecyclerView.adapter = cartInputs
        // Sets the pull-to-refresh input to true. Later, onStart maps refreshStates through
        // AlwaysFalsePredicate and binds the result back into this same input.
        cartViewModel.actions.pullToRefreshInput.relay.accept(true)
        // Set to false here. onResume then emits refreshCartOnResume after onStart has subscribed,
        // and how the two inputs interact is left to CartViewModel.
        cartViewModel.actions.shouldRefreshCartOnResume.relay.accept(false)
    }

    override fun onDestroyView() {
        // The adapter is detached before super so the RecyclerView, which goes away with the view,
        // stops referencing cartInputs, which the fragment keeps for its next view.
        binding.cartRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onStart, so this emission happens after all state handlers are
        // subscribed, and any refresh it triggers can reach them.
        cartViewModel.actions.refreshCartOnResume.accept(Unit)
    }

    /**
     * Everything subscribed here goes into compositeDisposable and is cleared in onStop, so each
     * start builds a fresh set of subscriptions and handler objects.
     */
    override fun onStart() {
        super.onStart()

        //region views clicks
        compositeDisposable.add(
            binding.viewFavouritesButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .bindDriver(cartViewModel.actions.ctaClicks)
        )
        // startShoppingButton, alreadyHaveAccountTextView and continueShoppingTextView clicks are
        // each mapped to an event by their own mapper and all go to the single eventRouter input.
        // viewFavouritesButton and the checkout button instead bind straight to dedicated actions.
        compositeDisposable.add(
            binding.startShoppingButton.clicks().map(DefaultCartEventMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .bindDriver(cartViewModel.actions.eventRouter)
        )
        compositeDisposable.add(
            binding.alreadyHaveAccountTextView.clicks().map(CartEventMapperTwo)
                .observeOn(AndroidSchedulers.mainThread())
                .bindDriver(cartViewModel.actions.eventRouter)
        )
        compositeDisposable.add(
            binding.continueShoppingTextView.clicks().map(CartEventMapperThree)
                .observeOn(AndroidSchedulers.mainThread())
                .bindDriver(cartViewModel.actions.eventRouter)
        )
        // Checkout clicks come from two sources, this button and cartInputs.proceedCheckoutClicks
        // below, and both feed cartProceedCheckoutClicks.
        compositeDisposable.add(
            binding.cartProceedCheckoutButton.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .bindDriver(cartViewModel.actions.cartProceedCheckoutClicks)
        )
        //endregion

        compositeDisposable.add(
            cartInputs.itemEvents
                .subscribe(CartStateForwarder(this))
        )

        // The adapter streams get no observeOn here, so their subscribers run on whatever thread
        // CartAdapter emits on. Both flowEvents and itemEvents are handed to objects built with
        // the fragment.
        compositeDisposable.add(
            cartInputs.flowEvents
                .subscribe(CartFragmentFlowLambda(this))
        )

        // Shipping item removal clicks come from adapter rows. The removeShippingItemCompleted
        // state stream below is what gets bound to cartUpdateCompleted.
        compositeDisposable.add(
            cartInputs.removeShippingItemClicks
                .bindDriver(cartViewModel.actions.removeShippingItemClicks)
        )

        // Like viewFavouritesButton above, adapter CTA clicks feed ctaClicks, so the view model
        // receives both sources on one input.
        compositeDisposable.add(
            cartInputs.ctaClicks
                .bindDriver(cartViewModel.actions.ctaClicks)
        )

        compositeDisposable.add(
            cartInputs.proceedCheckoutClicks
                .bindDriver(cartViewModel.actions.cartProceedCheckoutClicks)
        )

        compositeDisposable.add(
            cartInputs.refreshNecessaryClicks
                .bindDriver(cartViewModel.actions.refreshNecessaryInput)
        )

        // streamContainer.value is read on each onStart. cartEvents and submitEvents are
        // subscribed without observeOn, so their handlers run on the emitting thread.
        val cartManagerStreams = cartItemsViewModel.streamContainer.value

        compositeDisposable.add(
            cartManagerStreams.cartEvents
                .subscribe(CartEventEmitLambda(this))
        )

        compositeDisposable.add(
            cartManagerStreams.submitEvents
                .subscribe(CartSubmitEmitLambda(this))
        )

        // Inside apply, bare names such as refreshStates resolve to members of the state object,
        // and this refers to that object. Handlers that need the fragment therefore receive
        // this@CartFragment.
        cartViewModel.stateLazy.value.apply {
            // Each refresh state is mapped by AlwaysFalsePredicate and bound back into
            // pullToRefreshInput. This closes a loop with the true value pushed in onViewCreated.
            compositeDisposable.add(
                refreshStates.map(AlwaysFalsePredicate)
                    .bindDriver(cartViewModel.actions.pullToRefreshInput)
            )

            // Binders that take binding update views directly, which is why these streams are
            // delivered with observeOn(AndroidSchedulers.mainThread()).
            compositeDisposable.add(
                cartBagHeader
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartBagHeaderBinder(binding, this@CartFragment))
            )
            compositeDisposable.add(
                emptyViewVisible
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EmptyViewVisibilityHandler(binding))
            )

            compositeDisposable.add(
                cartItemsVisible
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartItemsVisibilityHandler(this@CartFragment))
            )

            compositeDisposable.add(
                cartSubtotal
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartSubtotalBinder(binding, this@CartFragment))
            )
            compositeDisposable.add(
                mergedAlert
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartMergedAlertHandler(this@CartFragment))
            )

            // The lambda form builds a new CartShippingBannerBinder for every emission, whereas
            // passing a handler instance builds one per onStart. The same holds for the other
            // subscribe { Handler(...)(it) } calls below.
            compositeDisposable.add(
                shippingBanner
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { CartShippingBannerBinder(binding, this@CartFragment)(it) }
            )

            // removeShippingItemCompleted, removeItemCompleted and cartUpdated all feed the same
            // cartUpdateCompleted action. onStart also triggers that action directly at its end.
            compositeDisposable.add(
                removeShippingItemCompleted
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindDriver(cartViewModel.actions.cartUpdateCompleted)
            )
            compositeDisposable.add(
                removeItemCompleted
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindDriver(cartViewModel.actions.cartUpdateCompleted)
            )
            compositeDisposable.add(
                checkoutButtonState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckoutButtonStateHandler(this@CartFragment))
            )
            compositeDisposable.add(
                productItemSelected
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProductItemSelectedHandler(this@CartFragment))
            )
            compositeDisposable.add(
                freeShippingEligible
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { FreeShippingEligibleHandler(binding)(it) }
            )
            compositeDisposable.add(
                cartUpdated
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindDriver(cartViewModel.actions.cartUpdateCompleted)
            )

            // Both favourite streams are combined before being mapped and shown
            compositeDisposable.add(
                favouriteStates.withLatestFrom(favouriteUpdates).map(IdentityLambda)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { UnsupportedFavouriteUpdateHandler(Unit) }
            )
            compositeDisposable.add(
                refreshCart
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RefreshCartHandler(this@CartFragment))
            )
            compositeDisposable.add(
                navigateToSignIn
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToSignInHandler(this@CartFragment))
            )
            // Here observeOn comes before map, so EntryLimitMapper runs on the main thread as well
            // as the dialog lambda.
            compositeDisposable.add(
                (entryLimitErrors.observeOn(AndroidSchedulers.mainThread())).map(EntryLimitMapper)
                    .subscribe(EntryLimitErrorDialogLambda(this@CartFragment))
            )
            compositeDisposable.add(
                pwpCheckoutErrors
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { PwpCheckoutErrorDialogHandler(this@CartFragment)(it) }
            )
            compositeDisposable.add(
                pwpSpendRestrictionErrors
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { PwpSpendRestrictionErrorDialogHandler(this@CartFragment)(it) }
            )
            compositeDisposable.add(
                showLoginDialog
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShowLoginDialogHandler(this@CartFragment))
            )
            compositeDisposable.add(
                showLoginPrompt
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShowLoginPromptHandler(this@CartFragment))
            )
            compositeDisposable.add(
                openWebView
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OpenWebViewHandler(this@CartFragment))
            )
            compositeDisposable.add(
                promoSnackbar
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PromoSnackbarHandler(this@CartFragment))
            )
            compositeDisposable.add(
                cartLinks
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartLinkOpener(this@CartFragment))
            )
            compositeDisposable.add(
                quantityErrors
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartQuantityErrorDialog(this@CartFragment))
            )
            // Empty subscribe() calls, here and for apiRequest, defaultPaymentMethod and
            // profileSessionIdForDevice, keep these streams active between start and stop while
            // discarding their values.
            compositeDisposable.add(
                dismissOutOfStockItems
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
            compositeDisposable.add(
                lowStockErrors
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LowStockErrorDialog(this@CartFragment))
            )
            compositeDisposable.add(
                beautyPdpRetries
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateBeautyPdpRetryLambda(this@CartFragment))
            )
            // apiRequest and defaultPaymentMethod have no observeOn, so any work they do
            // downstream stays on the thread they emit on.
            compositeDisposable.add(
                apiRequest
                    .subscribe()
            )
            compositeDisposable.add(
                defaultPaymentMethod
                    .subscribe()
            )
            compositeDisposable.add(
                actionButtons
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartActionButtonsBinder(binding))
            )
            // Selections are forwarded into the fragment's own selectionRelay rather than into a
            // view model action.
            compositeDisposable.add(
                selections
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindDriver(selectionRelay)
            )
            // FavouritesUpdatedHandler is passed as it stands, not constructed, so it receives
            // neither the fragment nor the binding.
            compositeDisposable.add(
                favouritesUpdated
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavouritesUpdatedHandler)
            )
            compositeDisposable.add(
                favouritesHeader
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavouritesHeaderBinder(binding, this@CartFragment))
            )
            compositeDisposable.add(
                cartEntries
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartEntriesHandler(this@CartFragment))
            )

            // cartNotices, cartWarnings, cartMessages, cartPrompts and cartEntryPoints each get
            // their own forwarder built with the fragment, one instance per onStart.
            compositeDisposable.add(
                cartNotices
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartEventForwarder(this@CartFragment))
            )

            compositeDisposable.add(
                cartWarnings
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartWarningsForwarder(this@CartFragment))
            )

            compositeDisposable.add(
                cartMessages
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartMessagesForwarder(this@CartFragment))
            )

            compositeDisposable.add(
                cartPrompts
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartPromptsForwarder(this@CartFragment))
            )

            compositeDisposable.add(
                cartEntryPoints
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartEntryPointsForwarder(this@CartFragment))
            )

            compositeDisposable.add(
                navigateToCheckout
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToCheckoutStepOneHandler(this@CartFragment))
            )

            compositeDisposable.add(
                navigateToBeautyPlp
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToBeautyPlpHandler(this@CartFragment))
            )

            compositeDisposable.add(
                pwpMissingProducts
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { PwpMissingProductsErrorDialogHandler(this@CartFragment)(it) }
            )

            compositeDisposable.add(
                navigateToShopDown
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateToShopDownHandler(this@CartFragment))
            )

            compositeDisposable.add(
                pwpBrandErrors
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { PwpBrandErrorDialogHandler(this@CartFragment)(it) }
            )

            compositeDisposable.add(
                pwpWebLinks
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PwpWebLinkOpener(this@CartFragment))
            )

            // For these streams, subscribeOn(Schedulers.io()) moves the upstream subscription work
            // to an IO thread. observeOn still brings each value back to the main thread before
            // the handler runs.
            compositeDisposable.add(
                navigateFrontShop
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateFrontShopLambda(this@CartFragment))
            )

            compositeDisposable.add(
                nestedBeautySearch
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NavigateNestedBeautySearchLambda(this@CartFragment))
            )

            compositeDisposable.add(
                emptyCartEntries
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EmptyCartEntryHandler(this@CartFragment))
            )

            compositeDisposable.add(
                pwpErrors
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PwpErrorDialogLambda(this@CartFragment))
            )

            compositeDisposable.add(
                productCodes
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ProductCodeHandler(this@CartFragment))
            )

            compositeDisposable.add(
                profileSessionIdForDevice
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )

            compositeDisposable.add(
                snackbarActions
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CartSnackbarAction(this@CartFragment))
            )

            compositeDisposable.add(
                freeSamples
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { FreeSamplesNavigator(this@CartFragment)(it) }
            )
        }

        // These two emissions come after every subscription above exists, so any state the view
        // model produces in response reaches the handlers. cartUpdateCompleted is pushed before
        // loadCartInput.
        cartViewModel.actions.cartUpdateCompleted
            .accept(Unit)

        cartViewModel.actions.loadCartInput
            .accept(Unit)
    }

    /**
     * Counterpart of onStart: compositeDisposable holds every subscription made there. clear()
     * keeps it usable for the next start's subscriptions.
     */
    override fun onStop() {
        super.onStop()
        // onStop runs before onDestroyView, so clearing here stops every handler that holds the
        // binding or the fragment before the view is destroyed.
        compositeDisposable.clear()
    }
}

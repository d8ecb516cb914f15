/*
 * Drives the final checkout screen, where the order is reviewed and paid for, by wiring its views
 * to a PaymentStepViewModel built from the delivery mode and shipping address in the navigation
 * arguments. onViewCreated sets up the three lists, the step progress bar, the linked terms text,
 * the Google Pay client and a navigation-state observer tied to the view lifecycle. Each onResume
 * feeds taps and adapter relays into the view model's inputs and subscribes a handler object to
 * each of its outputs, all collected in one CompositeDisposable. onPause clears that container, so
 * the Rx wiring exists only between resume and pause and is rebuilt on every resume. A challenge
 * result arriving through onActivityResult2 either reports success to the view model or shows an
 * error dialog.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import account.MainContentFragment
import app.cart2.CartAdapter
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import app.ui.adapters.ShippingOptionsAdapter
import cartstate.CheckoutFlags
import app.ui.adapters.GiftCardAdapter
import app.ui.adapters.CheckoutPaymentAdapter
import app.productlist.PaymentStepViewModel
import app.ui.callbacks.ActivationGroupCallback
import app.ui.callbacks.BooleanToVisibilityLambda
import app.ui.callbacks.CheckoutGooglePayResponseHandler
import app.ui.callbacks.CheckoutItemsUpdater
import app.ui.callbacks.CheckoutListVisibilityHandler
import app.ui.callbacks.CheckoutOutOfStockErrorHandler
import app.ui.callbacks.CheckoutPaymentErrorObserver
import app.ui.callbacks.CheckoutPcoCardUpdater
import app.ui.callbacks.CheckoutPlaceOrderErrorHandler
import app.ui.callbacks.CheckoutPromoCodeBinder
import app.ui.callbacks.CheckoutRedeemPcoUpdater
import app.ui.callbacks.CheckoutShippingBinder
import app.ui.callbacks.CheckoutStepThreeArgs
import app.ui.callbacks.CheckoutStepThreeBonusPointsSetter
import app.ui.callbacks.CheckoutStepThreeGiftCardErrorHandler
import app.ui.callbacks.CheckoutStepThreeGiftWrapCallback
import app.ui.callbacks.CheckoutStepThreeGooglePayVisibilityHandler
import app.ui.callbacks.CheckoutStepThreeListLambda
import app.ui.callbacks.CheckoutStepThreeNameErrorCallback
import app.ui.callbacks.CheckoutStepThreeResultHandler
import app.ui.callbacks.CheckoutStepThreeTotalObserver
import app.ui.callbacks.CheckoutStockErrorHandler
import app.ui.callbacks.CheckoutToggleHandler
import app.ui.callbacks.CheckoutTotalPointsBinder
import app.ui.callbacks.CheckoutWebViewOpener
import app.ui.callbacks.CheckoutStepThreeErrorLambda as ErrorDialogShower
import pharmacy.ui.callbacks.FunctionObserver
import app.ui.callbacks.GiftCardAppliedHandler
import app.ui.callbacks.GiftCardLimitDialogLambda
import app.ui.callbacks.GiftCardLimitErrorHandler
import app.ui.callbacks.GiftCardRedeemErrorDialog
import app.ui.callbacks.GooglePayCountryErrorDialog
import app.ui.callbacks.CheckoutGooglePayLambda as GooglePaySdkCaller
import app.ui.callbacks.HstTaxUpdateHandler
import app.ui.callbacks.InsufficientPaymentDialogHandler
import app.ui.callbacks.ItemsInBagCountUpdater
import account.LoginDialogHandler as LoginDialogShower
import app.ui.callbacks.MilestoneRedemptionHandler
import app.ui.callbacks.OrderDeclinedHandler
import app.ui.callbacks.CheckoutStepThreeTextCallback as OrderMessageUpdater
import app.ui.callbacks.PaymentCardUpdateHandler
import app.ui.callbacks.PaymentGroupVisibilityHandler
import app.ui.callbacks.PaymentInfoHandler
import checkoutview.PaymentRetryHandler
import app.ui.callbacks.PcoCardErrorHandler
import app.ui.callbacks.CheckoutBasePointsTextHandler as PcoPointsTextSetter
import app.ui.callbacks.PlaceOrderAnalyticsLambda
import app.ui.callbacks.PlaceOrderAuthErrorDialog
import app.ui.callbacks.PlaceOrderDispatchedHandler
import app.ui.callbacks.PlaceOrderErrorDialogShower
import app.ui.callbacks.PlaceOrderErrorLogger
import app.ui.callbacks.CheckoutStepThreeEventHandler as PlaceOrderSuccessHandler
import app.ui.callbacks.RedeemPcoVisibilityHandler
import app.ui.callbacks.CheckoutStepThreeVisibilityObserver as RedeemPcoVisibilitySetter
import app.ui.callbacks.SeparatorsVisibilityToggler
import app.ui.callbacks.ShippingLabelUpdater
import app.account.list.MultiClickListener
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentCheckoutStepThreeBinding
import app.ui.helpers.showAlertDialogWithDefaults
import app.activityresult.GooglePayViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.withLatestFrom
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.gms.wallet.PaymentsClient
import support.GooglePayHelper
import app.mapping.bindDriver
import app.mapping.toOptional
import za.SpanModel
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans
import androidx.core.content.ContextCompat
import app.actions.ReviewAndPayTracking
import app.analytics.ReviewAndPayPage
import app.tracking.TrackingActions
import app.analytics.CheckoutStepEvent
import com.jakewharton.rxbinding3.view.clicks

/**
 * Hosts the payment step inside the main content container. Most UI updates are made by small
 * handler classes that receive this fragment and read its public fields, which is why the
 * adapters, binding and view model are not private.
 */
class CheckoutStepThreeFragment :
    MainContentFragment(R.layout.fragment_checkout_step_three) {

    /**
     * Read when viewModel is first accessed, because the view model's factory parameters come from
     * here.
     */
    val navArgs: CheckoutStepThreeArgs by navArgs()
    /**
     * Holds every Rx subscription made in onResume. onPause calls clear rather than dispose, so
     * the same container can take new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Adapter for the payment-card list. Its click relays and card-number subject are subscribed
     * in onResume.
     */
    val addressAdapter: CheckoutPaymentAdapter = CheckoutPaymentAdapter()
    /**
     * Koin builds the view model lazily with two parameters in this order: delivery mode, then
     * shipping address. Changing the order here must match the view model's definition.
     */
    val viewModel by viewModel<PaymentStepViewModel> {
        parametersOf(
            navArgs.deliveryMode,
            navArgs.shippingAddress
        )
    }
    /**
     * Kept as a Lazy, so the shared CheckoutFlags instance is resolved only on the first .value
     * read in onResume.
     */
    val cartFlagsLazy = inject<CheckoutFlags>()
    /**
     * Source of Google Pay responses. Its response stream is subscribed on each resume.
     */
    val googlePayClientLazy = inject<GooglePayViewModel>()
    val deliveryModeAdapter = ShippingOptionsAdapter()
    /**
     * Cart item list. Its quaternaryUnitStream is forwarded to the view model as cart adapter
     * events.
     */
    private val cartAdapter = CartAdapter()
    /**
     * Assigned in onViewCreated. Reading it earlier throws, because it is lateinit.
     */
    lateinit var paymentsClient: PaymentsClient
    val giftCardAdapter = GiftCardAdapter()
    /**
     * Bound to the current view. It is only valid between onViewCreated and onDestroyView, which
     * covers onResume and onPause.
     */
    val binding by viewBinding(FragmentCheckoutStepThreeBinding::bind)

    /**
     * Controls the step analytics in onResume: the state and step event are sent only while this
     * is false. onViewCreated resets it to false, so each new view starts with tracking enabled.
     */
    var shouldTrackStep = false

    /**
     * Rebuilds every subscription the previous onPause cleared. Input bindings come first, then
     * output handlers. All outputs that touch views hop to the main thread with observeOn. The
     * ones that also use subscribeOn(io) do their subscription work off the main thread.
     */
    override fun onResume() {
        super.onResume()
        if (!shouldTrackStep) {
            // Sends the page state, then a step event carrying step_no 3 and step_name payment. It
            // repeats on every resume while the flag stays false, not only on the first one.
            analytics.dispatchState(ReviewAndPayTracking.INSTANCE)
            analytics.dispatchAction(
                TrackingActions(CheckoutStepEvent(ReviewAndPayPage.INSTANCE, mapOf(Pair("step_no", 3), Pair("step_name", "payment")))))
        }

        // Set in the shared CheckoutFlags each time this screen resumes, so other code reading the
        // flag sees that checkout is in progress.
        cartFlagsLazy.value.returnToCheckout = true
        // Restored on every resume, so the Google Pay button always starts clickable when the
        // screen comes back, whatever state it was left in.
        binding.googlePayPlaceOrderBtn.root.isClickable = true
        val inputs = viewModel.inputs
        // bindDriver forwards each emission into the named view model input. The returned
        // subscription goes into the container so that onPause stops it.
        binding.pcoCardNew.redeemButton.clicks()
            .bindDriver(inputs.redeemClicks)
            .addTo(compositeDisposable)
        binding.googlePayPlaceOrderBtn.root.clicks()
            .bindDriver(inputs.googlePayClicks)
            .addTo(compositeDisposable)
        // Adapter relays are moved to the main thread before reaching the view model, so inputs
        // always see them on one thread regardless of where the adapter emits.
        addressAdapter.selectedCardClicks.observable.observeOn(AndroidSchedulers.mainThread())
            .bindDriver(inputs.paymentCardClicks)
            .addTo(compositeDisposable)
        addressAdapter.editBillingClicks.observable.observeOn(AndroidSchedulers.mainThread())
            .bindDriver(inputs.editCardClicks)
            .addTo(compositeDisposable)
        addressAdapter.addCardClicks.observable.observeOn(AndroidSchedulers.mainThread())
            .bindDriver(inputs.addPaymentMethodClicks)
            .addTo(compositeDisposable)
        binding.editPaymentMethod.clicks()
            .bindDriver(inputs.editPaymentMethodClicks)
            .addTo(compositeDisposable)
        addressAdapter.footerClicks.observable.observeOn(AndroidSchedulers.mainThread())
            .bindDriver(inputs.paymentMethodClicks)
            .addTo(compositeDisposable)
        // Gift-card retry events map to giftCardClicks, and text changes map to
        // giftCardNoBalanceClicks. The input names differ from the relay names, so check both
        // sides when changing either.
        giftCardAdapter.retryRelay.observable.observeOn(AndroidSchedulers.mainThread())
            .bindDriver(inputs.giftCardClicks)
            .addTo(compositeDisposable)
        giftCardAdapter.textChangeRelay.observable.observeOn(AndroidSchedulers.mainThread())
            .bindDriver(inputs.giftCardNoBalanceClicks)
            .addTo(compositeDisposable)
        // Pushed on every resume. An absent navigation value is sent as an empty Optional, so the
        // view model always receives a value here.
        inputs.dgcBillingAddress.accept(getNavValue<BeautyShippingAddress>("dgcBillingAddress").toOptional())
        cartAdapter.quaternaryUnitStream
            .bindDriver(inputs.cartAdapterEvents)
            .addTo(compositeDisposable)

        // Place-order taps go through a MultiClickListener that receives this fragment. No Rx
        // stream is involved, so this listener is not cleared by onPause.
        binding.placeOrderBtn.setOnClickListener(MultiClickListener(this, 11))
        // Google Pay results are subscribed directly with add, unlike the other streams, but are
        // cleared in onPause the same way.
        compositeDisposable.add(googlePayClientLazy.value.responseSource.responseObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutGooglePayResponseHandler(this)))

        // From here on, each view model output gets one handler. The handler receives the fragment
        // and updates its views.
        val outputs = viewModel.outputs

        outputs.placeOrderClicked
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaceOrderAnalyticsLambda(this))
            .addTo(compositeDisposable)

        // The only output here with an explicit error consumer. PcoCardErrorHandler receives
        // failures of the PC Optimum card stream instead of letting them go unhandled.
        outputs.pcoCard
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutPcoCardUpdater(this), PcoCardErrorHandler)
            .addTo(compositeDisposable)

        outputs.pcoPointsText
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PcoPointsTextSetter(this))
            .addTo(compositeDisposable)

        outputs.bonusPoints
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeBonusPointsSetter(this))
            .addTo(compositeDisposable)

        outputs.totalPoints
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutTotalPointsBinder(this))
            .addTo(compositeDisposable)

        // Booleans are converted by BooleanToVisibilityLambda after the hop to the main thread,
        // and only then reach the setter.
        outputs.redeemPcoVisible
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(BooleanToVisibilityLambda)
            .subscribe(RedeemPcoVisibilitySetter(this))
            .addTo(compositeDisposable)

        outputs.itemsInBagText
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItemsInBagCountUpdater(this))
            .addTo(compositeDisposable)

        outputs.shipping
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutShippingBinder(this))
            .addTo(compositeDisposable)

        outputs.giftWrap
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeGiftWrapCallback(this))
            .addTo(compositeDisposable)

        outputs.promoCodeText
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutPromoCodeBinder(this))
            .addTo(compositeDisposable)

        outputs.redeemPco
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutRedeemPcoUpdater(this))
            .addTo(compositeDisposable)

        outputs.hst
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HstTaxUpdateHandler(this))
            .addTo(compositeDisposable)

        outputs.orderTotal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeTotalObserver(this))
            .addTo(compositeDisposable)

        outputs.orderMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderMessageUpdater(this))
            .addTo(compositeDisposable)

        outputs.cartItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutItemsUpdater(this))
            .addTo(compositeDisposable)

        outputs.paymentMethods
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeListLambda(this))
            .addTo(compositeDisposable)

        // Subscribed at once, not on io: the buttons' taps feed it from now on, and a tap made
        // before a later subscription would reach no handler.
        outputs.placeOrderSuccess
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaceOrderSuccessHandler(this))
            .addTo(compositeDisposable)

        outputs.separatorsVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SeparatorsVisibilityToggler(this))
            .addTo(compositeDisposable)

        // Place-order failures, milestone redemption, stock errors and dispatch events are all
        // subscribed on io and observed on main, like the other network-backed outputs.
        outputs.placeOrderError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutPlaceOrderErrorHandler(this))
            .addTo(compositeDisposable)

        outputs.milestoneRedemption
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MilestoneRedemptionHandler(this))
            .addTo(compositeDisposable)

        outputs.stockUpdateError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStockErrorHandler(this))
            .addTo(compositeDisposable)

        outputs.placeOrderDispatched
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaceOrderDispatchedHandler(this))
            .addTo(compositeDisposable)

        // Subscribed with no consumer, so whatever work happens upstream runs while the screen is
        // resumed. Its emitted values are dropped.
        outputs.forceUpdateCart
            .subscribeOn(Schedulers.io())
            .subscribe()
            .addTo(compositeDisposable)

        outputs.loginRequired
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginDialogShower(this))
            .addTo(compositeDisposable)

        // The error log handler runs on the main thread like the dialog handlers, even though it
        // only logs.
        outputs.placeOrderErrorLog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaceOrderErrorLogger(this))
            .addTo(compositeDisposable)

        outputs.orderDeclined
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderDeclinedHandler(this))
            .addTo(compositeDisposable)

        outputs.giftCardLimitError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftCardLimitErrorHandler(this))
            .addTo(compositeDisposable)

        outputs.googlePayRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GooglePaySdkCaller(this))
            .addTo(compositeDisposable)

        outputs.giftCardRedeemError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftCardRedeemErrorDialog(this))
            .addTo(compositeDisposable)

        outputs.googlePayCountryError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GooglePayCountryErrorDialog(this))
            .addTo(compositeDisposable)

        outputs.insufficientPayment
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InsufficientPaymentDialogHandler(this))
            .addTo(compositeDisposable)

        outputs.redeemPcoGroupVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RedeemPcoVisibilityHandler(this))
            .addTo(compositeDisposable)

        outputs.giftCardError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeGiftCardErrorHandler(this))
            .addTo(compositeDisposable)

        outputs.giftCardApplied
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftCardAppliedHandler(this))
            .addTo(compositeDisposable)

        outputs.paymentGroupVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentGroupVisibilityHandler(this))
            .addTo(compositeDisposable)

        outputs.activationGroupVisible
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActivationGroupCallback(this))
            .addTo(compositeDisposable)

        outputs.errorMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ErrorDialogShower(this))
            .addTo(compositeDisposable)

        // Each payment-card emission is paired with the latest shipping message. Card emissions
        // that arrive before shippingMessage has emitted anything are dropped. For example, cards
        // then message gives nothing for the first cards value, but a second cards value would
        // reach the updater paired with that message.
        outputs.paymentCards.withLatestFrom(outputs.shippingMessage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShippingLabelUpdater(this))
            .addTo(compositeDisposable)

        // Subscribed with no consumer only to keep the stream active while resumed. Nothing in the
        // UI reacts to its values here.
        outputs.removeDGC
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(compositeDisposable)

        // URLs chosen by the view model, such as those following the terms and privacy taps pushed
        // in onViewCreated, are opened by CheckoutWebViewOpener.
        outputs.webViewUrl
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutWebViewOpener(this))
            .addTo(compositeDisposable)

        // Read from the same viewModel.outputs property as outputs. The second name only groups
        // the payment-related streams below.
        val paymentOutputs = viewModel.outputs

        paymentOutputs.placeOrderAuthError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaceOrderAuthErrorDialog(this))
            .addTo(compositeDisposable)

        paymentOutputs.placeOrderErrorDialog
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaceOrderErrorDialogShower(this))
            .addTo(compositeDisposable)

        paymentOutputs.paymentError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutPaymentErrorObserver(this))
            .addTo(compositeDisposable)

        paymentOutputs.nameError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeNameErrorCallback(this))
            .addTo(compositeDisposable)

        paymentOutputs.outOfStockError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutOutOfStockErrorHandler(this))
            .addTo(compositeDisposable)

        paymentOutputs.giftCardLimitDialog
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GiftCardLimitDialogLambda(this))
            .addTo(compositeDisposable)

        paymentOutputs.paymentInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentInfoHandler(this))
            .addTo(compositeDisposable)

        paymentOutputs.paymentRetry
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PaymentRetryHandler(this))
            .addTo(compositeDisposable)

        paymentOutputs.paymentToggle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutToggleHandler(this))
            .addTo(compositeDisposable)

        paymentOutputs.listVisibility
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutListVisibilityHandler(this))
            .addTo(compositeDisposable)

        // Google Pay button visibility comes from this output. The readiness check in
        // onViewCreated feeds the googlePayAvailability input that the view model works from.
        paymentOutputs.googlePayVisible
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepThreeGooglePayVisibilityHandler(this))
            .addTo(compositeDisposable)

        // Subscribed with no consumer, so the Salesforce update work runs while the screen is
        // resumed. Its results are not used by the fragment.
        viewModel.outputs.salesForceUpdates
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(compositeDisposable)

        // No observeOn is applied here, so PaymentCardUpdateHandler runs on whatever thread the
        // adapter's subject emits on.
        addressAdapter.cardNumberChangeSubject.observable
            .subscribe(PaymentCardUpdateHandler(this))
            .addTo(compositeDisposable)
    }

    /**
     * One-time setup per view: lists, progress bar, links, Google Pay client and the navigation
     * observer. Everything that must stop on pause lives in onResume instead.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated with hstStack as the parent but not attached. The row gets the stack's layout
        // params, then is added exactly once by the addView call below.
        val taxTypeLayout = LayoutInflater.from(context)
            .inflate(
                R.layout.list_item_checkout_tax_type,
                binding.hstStack,
                false)

        // Each new view gets one tax-type row. A recreated view starts from a fresh layout, so
        // rows do not pile up across view recreations.
        binding.hstStack.addView(taxTypeLayout)

        // All three lists use a vertical, non-reversed LinearLayoutManager with nested scrolling
        // enabled, so they scroll together with the enclosing layout.
        binding.paymentCardRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = addressAdapter
            isNestedScrollingEnabled = true
        }
        binding.productRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = cartAdapter
            isNestedScrollingEnabled = true
        }
        binding.giftCardRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = giftCardAdapter
            isNestedScrollingEnabled = true
        }
        // The three labels follow the checkout screens in order: address, delivery mode, then
        // payment review. updateStep positions the bar for this screen.
        val progressView = binding.checkoutStageProgress
        progressView.setSteps(
            arrayOf(
                getString(R.string.beauty_select_shipping_address_header),
                getString(R.string.checkout_delivery_mode_header),
                getString(R.string.checkout_review_payment_method_title)
            ).toList()
        )
        progressView.updateStep(2)
        // Each Style names the string to turn into a link. That text is underlined and coloured,
        // and tapping it only pushes Unit into the matching view model input. Opening a page is
        // left to the view model's outputs.
        binding.termsConditionsTv.applySpans(
            Style(
                getString(R.string.key_privacyPolicy),
                SpanAttributes(
                    link = SpanModel(
                        color = ContextCompat.getColor(requireContext(), R.color.on_main_background),
                        onClick = { viewModel.inputs.privacyPolicyClicks.accept(Unit) }
                    ),
                    underline = true
                )
            ),
            Style(
                getString(R.string.key_terms),
                SpanAttributes(
                    link = SpanModel(
                        color = ContextCompat.getColor(requireContext(), R.color.on_main_background),
                        onClick = { viewModel.inputs.termsClicks.accept(Unit) }
                    ),
                    underline = true
                )
            )
        )
        // Built from the hosting activity. The readiness callback forwards true or false into
        // googlePayAvailability, so Google Pay support is decided once per view.
        paymentsClient = GooglePayHelper.createPaymentsClient(activity)
        GooglePayHelper.checkReadyToPay(paymentsClient) { isReady: Boolean ->
            viewModel.inputs.googlePayAvailability.relay.accept(isReady)
        }
        // Resets the tracking flag for this view, so the next onResume sends the step analytics.
        shouldTrackStep = false

        // Observed with viewLifecycleOwner, so this observer survives pause and resume and is
        // removed only when the view is destroyed, unlike the Rx subscriptions.
        viewModel.navigationState
            .observe(
                viewLifecycleOwner,
                FunctionObserver(CheckoutStepThreeResultHandler(this)))
    }

    // Outcome of the 3-D Secure challenge started while placing the order
    override fun onActivityResult2(result: ActivityResult) {
        // Anything other than RESULT_OK, or a result with no extras, is ignored without feedback.
        // With RESULT_OK and extras, a missing challengeResult key counts as false and shows the
        // error dialog.
        if (result.resultCode == Activity.RESULT_OK) {
            val extras = result.data?.extras
            if (extras != null) {
                if (extras.getBoolean(RESULT, false)) {
                    // Success is reported to the view model as an input, not acted on here, so the
                    // order completion follows the view model's usual success path.
                    viewModel.inputs.onPlaceOrderSucceeded.accept(Unit)
                } else {
                    // Uses the safe-call context, so no dialog is shown if the fragment is no
                    // longer attached.
                    context?.showAlertDialogWithDefaults(
                        title = R.string.cart_product_checkout_three_ds_error_title,
                        message = R.string.cart_product_checkout_three_ds_error_message,
                        positiveButtonMessage = R.string.checkout_review_place_order_error_cta)
                }
            }
        }
    }

    /** Loads the cart again (the dialogs' retry, reload and refresh buttons). */
    fun refresh() = viewModel.inputs.refresh.accept(Unit)
    /**
     * Each of these aliases triggers the same single refresh input.
     */
    fun reload() = refresh()
    fun retry() = refresh()
    /**
     * Despite its name, this triggers a refresh. It neither reads nor changes the shouldTrackStep
     * property, which Kotlin allows to share the name.
     */
    fun shouldTrackStep() = refresh()
    fun refreshCartAndVerifyCheckout() = refresh()

    override fun onDestroyView() {
        // The adapters are fragment fields and outlive the view. Detaching them lets the
        // destroyed RecyclerViews drop their references to the adapters. It is done before super while
        // binding still refers to the current view.
        binding.paymentCardRecyclerView.adapter = null
        binding.productRecyclerView.adapter = null
        binding.giftCardRecyclerView.adapter = null
        // Called after the adapters are detached, while binding still refers to the current view.
        super.onDestroyView()
    }

    /**
     * Stops every subscription made in onResume. Streams emitting while the screen is paused reach
     * no handler until the next resume subscribes again.
     */
    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Extras key holding the boolean challenge outcome that onActivityResult2 reads.
         */
        private const val RESULT = "challengeResult"
    }
}

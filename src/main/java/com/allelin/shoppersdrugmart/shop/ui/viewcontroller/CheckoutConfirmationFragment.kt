/*
 * Shows the order confirmation screen after checkout by feeding the navigation arguments into
 * OrderConfirmationViewModel and reacting to its effect streams. Each effect is subscribed in
 * onResume, delivered on the main thread to a handler object built around this fragment, and kept
 * in pauseDisposables, which onPause clears. The content observer follows the same resume-to-pause
 * span but is removed by owner instead. The delayed review prompt alone is subscribed in onCreate
 * and held in destroyDisposables until onDestroy. Back presses are taken over to go to the cart.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import app.activityresult.ResultDispatcher
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.bag.mapping.IndexedConsumer
import app.ui.callbacks.CheckoutConfirmationAnalyticsObserver
import app.ui.callbacks.CheckoutConfirmationCallDialogAction
import app.ui.callbacks.CheckoutConfirmationContentSetter
import app.ui.callbacks.CheckoutConfirmationEmailCallback
import app.ui.callbacks.CheckoutConfirmationEventHandler
import app.ui.callbacks.CheckoutConfirmationFragmentArgs
import app.ui.callbacks.CheckoutConfirmationNavigator
import app.ui.callbacks.CheckoutConfirmationPointsBinder
import app.ui.callbacks.CheckoutConfirmationTextCallback
import app.ui.callbacks.CheckoutConfirmationHandler
import app.ui.callbacks.ObserverAdapter
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext as createPageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentCheckoutConfirmationBinding
import pharmacy.ui.callbacks.FragmentResultConsumer as FunctionWrapper
import app.functions.LambdaAdapter as ConsumerWrapper
import app.functions.LifecycleViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.contentful.landing.LambdaAdapter
import com.google.android.play.core.review.ReviewManagerFactory
import app.listhandler.SduiFragment
import app.mapping.NullableHelpers
import app.mapping.RxExtensions
import za.SpanModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.FragmentResultConsumer
import app.productlist.OrderConfirmationViewModel
import app.pharmacy.refill.DispatchingRxAdapter
import app.interop.createClicksObservable
import app.account.session.CallbackAdapter
import app.account.session.DelegatingCallback
import app.share.NavigationAction
import androidx.navigation.NavArgsLazy
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans
import app.mapping.bindDriver

@Suppress("TooManyFunctions")
class CheckoutConfirmationFragment : SduiFragment(R.layout.fragment_checkout_confirmation) {
    val binding by viewBinding(FragmentCheckoutConfirmationBinding::bind)

    /**
     * Arguments are parsed on first read of args; an absent arguments bundle throws
     * IllegalStateException rather than yielding defaults.
     */
    private val args by NavArgsLazy(CheckoutConfirmationFragmentArgs::class) {
        arguments ?: error("Fragment $this has null arguments")
    }

    /** The placed order's number, guid and cart, as step three handed them on. */
    val confirmationData: CheckoutConfirmationFragmentArgs get() = args

    private val orderViewModel: OrderConfirmationViewModel by viewModel()
    override val viewModel: LifecycleViewModel
        get() = orderViewModel

    /**
     * pageContext is built once, from pageContextData at its first read, and the same instance is
     * returned afterwards.
     */
    private val pageContextLazy = lazy { createPageContext(orderViewModel.pageContextData) }
    override val pageContext: PageContext by pageContextLazy

    /**
     * Two lifetimes: pauseDisposables holds subscriptions made in onResume and is emptied in
     * onPause; destroyDisposables holds the onCreate subscription and is emptied in onDestroy.
     */
    private val pauseDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    // region BEGIN backPressedCallback
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back sends the user to the cart instead of popping to the previous checkout
                // screen.
                val navigationAction = NavigationAction(R.id.action_global_to_cartFragment)
                navigate(navigationAction)
            }
        }
    // endregion END backPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Each activityAction emission waits two seconds, then on the main thread asks Play for a
        // review flow and launches it only if that request succeeds; nothing happens if the
        // fragment has no activity by then.
        orderViewModel.effects.activityAction
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                IndexedConsumer(
                    {
                        activity?.let { activity ->
                            val manager = ReviewManagerFactory.create(activity)
                            manager.requestReviewFlow().addOnCompleteListener { task ->
                                if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
                            }
                        }
                        // The lambda's value is Unit; the review outcome is not used.
                        Unit
                    },
                    21,
                ),
            ).apply { destroyDisposables.add(this) }
    }

    override fun onResume() {
        super.onResume()

        // The button's click stream is bound to continueShoppingClicks; the returned disposable
        // ends that binding on pause.
        RxExtensions.bindDriver(
            binding.continueShoppingButton.createClicksObservable(),
            orderViewModel.actions.continueShoppingClicks,
        ).apply { pauseDisposables.add(this) }

        RxExtensions.bindDriver(
            binding.viewMyOrderTextView.createClicksObservable(),
            orderViewModel.actions.viewMyOrderClicks,
        ).apply { pauseDisposables.add(this) }

        // Effects are observed on the main thread, where the fragment and its views may be touched
        // by the handlers.
        orderViewModel.effects.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerWrapper(CheckoutConfirmationNavigator(this), 20))
            .apply { pauseDisposables.add(this) }

        orderViewModel.effects.totals
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LambdaAdapter(CheckoutConfirmationHandler(this), 26))
            .apply { pauseDisposables.add(this) }

        orderViewModel.effects.callDialog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionWrapper(CheckoutConfirmationCallDialogAction(this), 0),
            ).apply { pauseDisposables.add(this) }

        orderViewModel.effects.points
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DelegatingCallback(CheckoutConfirmationPointsBinder(this) as (Any?) -> Any?, 22),
            )?.apply { pauseDisposables.add(this) }

        orderViewModel.effects.emailConfirmation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FragmentResultConsumer(CheckoutConfirmationEmailCallback(this), 23),
            ).apply { pauseDisposables.add(this) }

        // Observed with the fragment as owner, so the observer would outlive a pause; onPause
        // removes it, otherwise every resume would stack one more observer.
        orderViewModel.effects.content.observe(
            this,
            ObserverAdapter(CheckoutConfirmationContentSetter(this) as (Any?) -> Unit),
        )

        orderViewModel.effects.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultDispatcher(CheckoutConfirmationEventHandler(this) as (Any) -> Any, 24))
            .apply { pauseDisposables.add(this) }

        orderViewModel.effects.analytics
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackAdapter(CheckoutConfirmationAnalyticsObserver(this) as (Any?) -> Any?, 26),
            ).apply { pauseDisposables.add(this) }

        // Subscription work runs on the io scheduler; results come back to the main thread.
        orderViewModel.effects.text
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchingRxAdapter(CheckoutConfirmationTextCallback(this), 23))
            .apply { pauseDisposables.add(this) }

        // The inputs are sent only after all subscriptions above exist, and again on every resume,
        // so effects derived from them find listeners.
        orderViewModel.actions.orderNumber.accept(args.orderNumber)
        orderViewModel.actions.orderGuid.accept(args.orderGuid)
        orderViewModel.actions.cartId.accept(args.cartId)
        orderViewModel.actions.isGooglePayOrder.accept(args.isGooglePayOrder)
        // A null point total is wrapped as an empty optional rather than sent as null.
        orderViewModel.actions.totalOptimumPoints.accept(NullableHelpers.toOptional(args.totalOptimumPoints))
    }

    /**
     * The toolbar and bottom navigation stay hidden on this screen.
     */
    override fun isToolbarEnabled(): Boolean = false

    override fun isBottomNavEnabled(): Boolean = false

    override fun onStart() {
        super.onStart()

        // Every start restyles the part of the customer service text given by key_link as a bold
        // link in on_main_background colour; a tap sends Unit into customerServiceClicks.
        binding.customerServiceTextView.applySpans(
            Style(
                requireContext().getString(R.string.key_link),
                SpanAttributes(
                    link =
                        SpanModel(
                            color = requireContext().getColor(R.color.on_main_background),
                            onClick = {
                                orderViewModel.actions.customerServiceClicks.accept(Unit)
                            }
                        ),
                    bold = true,
                ),
            ),
        )
    }

    /** The call dialog's call button: dials customer service's number. */
    fun updateShippingMethod(callForHelp: Int) {
        dialCallForHelp(callForHelp)
    }

    override fun onDestroy() {
        super.onDestroy()

        destroyDisposables.clear()
    }

    override fun onPause() {
        super.onPause()

        // Undoes everything onResume set up, so the next resume starts from no subscriptions and
        // no content observer.
        pauseDisposables.clear()
        orderViewModel.effects.content.removeObservers(this)
    }
}

/*
 * Shows the first checkout step, where the user picks a shipping address from a list drawn by
 * ShippingAddressAdapter, under a three-step progress bar set to step one. Subscriptions follow
 * two lifecycle pairs. onStart binds the next button, the adapter's add-address clicks and its
 * selection into the view model's inputs, and watches the loading state; onStop clears these.
 * onResume sends page analytics, subscribes handlers to the view model's outputs for items,
 * navigation and error dialogs, and to the adapter's disclaimer and footer clicks; onPause clears
 * these. The view model, session info and survey are resolved from Koin lazily, on first use,
 * through the resolver classes.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import support.DeepLinkRouter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ShippingAddressTracking
import app.analytics.ShippingAddressPage
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import app.analytics.CheckoutStepEvent
import app.mapping.bindDriver
import medallia.MedalliaSurvey
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import nq.SessionInfo
import app.ui.adapters.ShippingAddressAdapter
import app.ui.callbacks.CheckoutItemsSubmitLambda
import app.ui.callbacks.CheckoutShippingEditErrorObserver
import app.ui.callbacks.CheckoutShippingSelectionHandler
import app.ui.callbacks.CheckoutStepOneAnalyticsHandler
import app.ui.callbacks.CheckoutStepOneQuebecErrorAction
import app.ui.callbacks.OpenPharmaprixAppLambda
import app.ui.callbacks.PcPayInfoNavigator
import app.ui.callbacks.CheckoutStepOneVisibilityHandler
import app.ui.callbacks.QuebecAddressErrorHandler
import app.ui.callbacks.ShippingAddressErrorDialog
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.databinding.FragmentCheckoutStepOneBinding
import account.MainContentFragment
import app.productlist.AddressSelectionViewModel

class CheckoutStepOneFragment :
    MainContentFragment(R.layout.fragment_checkout_step_one) {

    val binding: FragmentCheckoutStepOneBinding by viewBinding(FragmentCheckoutStepOneBinding::bind)

    /**
     * Resolved from the Koin scope through ConfigResolver only when value is first read;
     * SYNCHRONIZED makes that first read happen once even across threads.
     */
    val configService: Lazy<DeepLinkRouter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigResolver(this))

    /**
     * When the session reports an abandoned cart, the survey parameter is set before navigation so
     * it is recorded while still on this screen; in every case the fragment then pops back to the
     * start destination.
     */
    private val backPressedAction = {
        if (sessionInfo.abandonedCart) {
            medalliaSurvey.setCustomParameter("hasUserAbandonedCart", true)
        }
        popToStartDestination()
    }

    /**
     * Constructed enabled, so once it is registered it intercepts every back press on this screen
     * instead of the default back behaviour.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressedAction()
        }
    }

    /**
     * NONE is enough because the view model is first read on the main thread in lifecycle
     * callbacks. ViewModelResolver keeps it in this fragment's ViewModelStore, so it outlives
     * configuration changes.
     */
    private val viewModel: AddressSelectionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver(this, FragmentProvider(this))
    )
    val adapter: ShippingAddressAdapter = ShippingAddressAdapter()
    /**
     * Collects the onResume subscriptions so that onPause can drop them all together.
     */
    private val resumeDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Collects the onStart bindings so that onStop can drop them all together.
     */
    private val stopDisposables: CompositeDisposable = CompositeDisposable()
    private val sessionInfo: SessionInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SessionResolver(this))
    private val medalliaSurvey: MedalliaSurvey by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CartResolver(this))

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(ShippingAddressTracking.INSTANCE)
        analytics.dispatchAction(
            TrackingActions(
                CheckoutStepEvent(
                    ShippingAddressPage.INSTANCE,
                    mapOf("step_no" to 1, "step_name" to "shipping-address")
                )
            )
        )
        // subscribeOn only moves the upstream subscription work to io; every handler still
        // receives its values on the main thread because of observeOn.
        viewModel.outputs.displayItems
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutItemsSubmitLambda(this))
            .addTo(resumeDisposables)
        viewModel.outputs.openNewAddressFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutShippingSelectionHandler(this))
            .addTo(resumeDisposables)
        viewModel.outputs.updateSelection
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepOneAnalyticsHandler(this))
            .addTo(resumeDisposables)
        viewModel.outputs.quebecNonActionableAddressErrorCode
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepOneQuebecErrorAction(this))
            .addTo(resumeDisposables)
        viewModel.outputs.showQuebecAddressErrorDialog
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuebecAddressErrorHandler(this))
            .addTo(resumeDisposables)
        viewModel.outputs.showAddressErrorDialog
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShippingAddressErrorDialog(this))
            .addTo(resumeDisposables)
        viewModel.outputs.showEditError
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutShippingEditErrorObserver(this))
            .addTo(resumeDisposables)
        // These adapter click streams reach their handlers with no scheduler switch, unlike the
        // view model outputs above.
        adapter.disclaimerClicks.events
            .subscribe(OpenPharmaprixAppLambda(this))
            .addTo(resumeDisposables)
        adapter.footerClicks.events
            .subscribe(PcPayInfoNavigator(this))
            .addTo(resumeDisposables)
        // Fired after every output subscription is in place, so any output it causes is observed
        // during this resume.
        viewModel.inputs.facebookEvent.accept(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter field outlives the view, so it is attached again on each new view and
        // detached in onDestroyView.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.checkoutStageProgress.apply {
                // Labels for the three checkout steps in order; updateStep(0) marks the first one,
                // the shipping address, as current.
                setSteps(
                    listOf(
                        getString(R.string.beauty_select_shipping_address_header),
                        getString(R.string.checkout_delivery_mode_header),
                        getString(R.string.checkout_review_payment_method_title)
                    )
                )
                updateStep(0)
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as its lifecycle owner, so the callback is active only
        // while the fragment is started and is removed when the fragment is destroyed; if no
        // activity is attached, nothing is registered.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }
    override fun onDestroyView() {
        // Detaching the adapter keeps the discarded RecyclerView from staying referenced through
        // the long-lived adapter field.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
    override fun onStart() {
        super.onStart()
        // Screen setups/binds
        binding.nextStepBtn.clicks()
            .bindDriver(viewModel.inputs.nextStepClicks)
            .addTo(stopDisposables)

        // bindDriver feeds each event from the adapter into the matching view model input, for as
        // long as the disposable stays in stopDisposables.
        adapter.addAddressClicks.events
            .bindDriver(viewModel.inputs.addAddressClicks)
            .addTo(stopDisposables)

        adapter.selectedAddressIds.events
            .bindDriver(viewModel.inputs.addressSelection)
            .addTo(stopDisposables)

        // Screen update subscriptions
        viewModel.outputs.isSelectionLoading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutStepOneVisibilityHandler(this))
            .addTo(stopDisposables)
    }
    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // onResume can add to it again; dispose() would make any later additions be disposed at
        // once.
        resumeDisposables.clear()
    }

    override fun onStop() {
        super.onStop()
        // Same clear-not-dispose rule as onPause, so the bindings can be made again on the next
        // onStart.
        stopDisposables.clear()
    }

}

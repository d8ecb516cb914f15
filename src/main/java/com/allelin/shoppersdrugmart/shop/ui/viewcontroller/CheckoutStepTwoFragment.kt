/*
 * Runs the delivery-method step of checkout. The view model emits shipping option items that fill
 * a list. Clicks on the next button, on an option or on its gift choice are forwarded back into
 * the view model's inputs. Subscriptions are made in onStart and cleared in onStop, so the screen
 * reacts only while it is started. The list and the step indicator are set up once per view in
 * onViewCreated. Navigation output is paired with the latest selected delivery mode before it
 * reaches a delivery-mode observer, and the next-step output drives an error callback.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.DeliveryMethodTracking
import app.analytics.DeliveryMethodScreen
import app.tracking.TrackingActions
import app.ui.callbacks.CheckoutDeliveryModeObserver
import app.ui.callbacks.ShowDeliveryModeErrorLambda
import app.analytics.CheckoutStepEvent
import app.productlist.DeliveryModeViewModel
import app.ui.adapters.ShippingMethodItem
import app.ui.adapters.ShippingOptionsAdapter
import app.ui.callbacks.CheckoutStepTwoFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentCheckoutStepTwoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.withLatestFrom
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import app.interop.getStringRes

class CheckoutStepTwoFragment : MainContentFragment(R.layout.fragment_checkout_step_two) {

    private val binding: FragmentCheckoutStepTwoBinding by viewBinding(FragmentCheckoutStepTwoBinding::bind)

    val args: CheckoutStepTwoFragmentArgs by navArgs()

    private val viewModel: DeliveryModeViewModel by viewModel()

    /**
     * Holds every subscription made in onStart. clear() in onStop disposes them but keeps the
     * container usable, so the next onStart can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created once with the fragment, so it outlives each view. onDestroyView detaches it from the
     * RecyclerView.
     */
    private val mAdapter = ShippingOptionsAdapter()

    override fun onResume() {
        super.onResume()

        analytics.dispatchState(DeliveryMethodTracking.INSTANCE)
        // Reports this screen as checkout step 2, named delivery-method, each time the fragment
        // resumes.
        analytics.dispatchAction(TrackingActions(CheckoutStepEvent(DeliveryMethodScreen.INSTANCE, mapOf("step_no" to 2, "step_name" to "delivery-method"))))
    }

    override fun onStart() {
        super.onStart()

        compositeDisposable.add(binding.nextStepBtn.clicks().bindDriver(viewModel.inputs.nextStepClicked))

        mAdapter.apply {
            // Selection and gift-option events from the adapter rows become view model inputs for
            // as long as the fragment is started.
            compositeDisposable.add(selectionSubject.observable.bindDriver(viewModel.inputs.selectDeliveryMode))
            compositeDisposable.add(giftOptionSubject.observable.bindDriver(viewModel.inputs.giftOptionsClicked))
        }

        // Output streams are observed on the main thread because their handlers touch the adapter,
        // the views and navigation.
        compositeDisposable.add(
            viewModel.outputs.items
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { observeOutputWithListBuilding(it) }
        )

        // withLatestFrom emits only when navigation fires, and only after deliveryModeSelected has
        // emitted at least once. Navigation events before that are dropped.
        compositeDisposable.add(
            viewModel.outputs.navigation.withLatestFrom(viewModel.outputs.deliveryModeSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CheckoutDeliveryModeObserver(this))
        )

        compositeDisposable.add(
            viewModel.outputs.nextStep
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShowDeliveryModeErrorLambda(this))
        )
    }

    private fun observeOutputWithListBuilding(shippingItems: List<ShippingMethodItem>) {
        // Hands the new list to the adapter, which renders the shipping options.
        mAdapter.submitList(shippingItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)

            checkoutStageProgress.apply {
                setSteps(listOf(getStringRes(R.string.beauty_select_shipping_address_header, this), getStringRes(R.string.checkout_delivery_mode_header, this), getStringRes(R.string.checkout_review_payment_method_title, this)))
                updateStep(1)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the adapter, which lives on with the fragment, drop its link
        // to the RecyclerView of the destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

}

/*
 * Lets the user pick a payment method from a list supplied by the view model. It first asks the
 * Google Pay helper whether Google Pay can be used and passes that answer into the view model.
 * While the fragment is resumed, adapter clicks feed view model inputs. The outputs refresh the
 * list, pop the back stack, navigate to destinations they carry, or toggle the pcfBanner. All
 * these subscriptions share one container that onPause clears, so they are rebuilt on every
 * resume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ChoosePaymentMethodAction
import app.productlist.ChoosePaymentViewModel
import app.ui.adapters.PaymentMethodAdapter
import app.ui.callbacks.ChoosePaymentMethodFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentChoosePaymentViewControllerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import support.GooglePayHelper

class ChoosePaymentMethodFragment : MainContentFragment(R.layout.fragment_choose_payment_view_controller) {

    val binding: FragmentChoosePaymentViewControllerBinding by viewBinding(FragmentChoosePaymentViewControllerBinding::bind)

    private val args : ChoosePaymentMethodFragmentArgs by navArgs()

    private val viewModel: ChoosePaymentViewModel by viewModel()

    /**
     * Backs the payment method list. It is created with the fragment, so it outlives each view.
     */
    private val analyticsAdapter: PaymentMethodAdapter = PaymentMethodAdapter()

    private val bindings: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.paymentMethodsRecyclerView) {
            layoutManager = LinearLayoutManager(this@ChoosePaymentMethodFragment.context)
            adapter = analyticsAdapter
        }

        // The readiness result arrives in a callback and is pushed into the view model input. It
        // is requested again each time the view is created.
        GooglePayHelper.checkReadyToPay(GooglePayHelper.createPaymentsClient(activity)) { googlePayStatus ->
            viewModel.inputs.googlePayAvailable.accept(googlePayStatus)
        }
    }

    override fun onResume() {
        super.onResume()

        mainActivity.postAction(ChoosePaymentMethodAction)

        val clicks = viewModel.inputs

        with(bindings) {
            // Each adapter click stream feeds the matching view model input.
            add(analyticsAdapter.itemClicks.observable.bindDriver(clicks.address))
            add(analyticsAdapter.paymentMethodClicks.observable.bindDriver(clicks.method))
            add(analyticsAdapter.applePayClicks.observable.bindDriver(clicks.applePayStartClicks))
        }

        val outputs = viewModel.outputs

        with(bindings) {
            // Outputs switch to the main thread before they touch the adapter, the banner or the
            // nav controller.
            add(outputs.paymentMethods.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { analyticsAdapter.submitList(it) })
            add(outputs.viewDismiss.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { findNavController().popBackStack() })
            // addressListReceived and pcfAlert emit navigation targets that are passed straight to
            // navigate.
            add(outputs.addressListReceived.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { findNavController().navigate(it) })
            add(outputs.pcfAlert.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { findNavController().navigate(it) })
            add(outputs.pcfAlertSection.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { binding.pcfBanner.root.isVisible = it })

            // This subscription has no scheduler calls, so navigation runs on whatever thread the
            // adapter emits the click from.
            add(analyticsAdapter.pcPayInfoClick.observable.subscribe { findNavController().navigate(it) })
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause disposes every binding made in onResume, so outputs stop reaching the
        // views. The container stays reusable for the next resume.
        bindings.clear()
    }

}

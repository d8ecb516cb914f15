/*
 * Runs the pickup step of a prescription refill flow. It builds a view model from the navigation
 * arguments (prescriptions, store and account type), shows pickup items in a RecyclerView and
 * connects the screen to the view model through Rx streams. Inputs (adapter selections and
 * continue clicks) are bound in onStart and cleared in onStop. Outputs are subscribed in onResume
 * and cleared in onPause, so each pair subscribes again when the fragment returns. The view
 * binding exists only between onViewCreated and onDestroyView, and onStart skips input wiring when
 * it is null.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.PharmacyStatusFragment
import app.familymembers.PickupItemAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.databinding.FragmentRequestPickupDateTimeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import pharmacy.ui.callbacks.PharmacyPickUpRefillLambda
import pharmacy.ui.callbacks.PharmacyRefillPickUpEventHandler
import pharmacy.ui.callbacks.PharmacyRequestRefillErrorAction
import pharmacy.ui.callbacks.PharmacyRequestRefillPickUpFragmentArgs
import pharmacy.ui.callbacks.PickUpItemsUpdater
import pharmacy.ui.callbacks.RefillPickUpNameBinder
import pharmacy.ui.callbacks.RefillPickUpResultHandler
import pharmacy.ui.callbacks.RequestRefillPickUpButtonEnabler
import app.pharmacy.refill.PrescriptionRefillViewModel
import app.interop.createClicksObservable

class PharmacyRequestRefillPickUpFragment : PharmacyStatusFragment(R.layout.fragment_request_pickup_date_time) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Created once per fragment instance, so it outlives view recreation; onDestroyView detaches
     * it from the RecyclerView.
     */
    val adapter = PickupItemAdapter()
    /**
     * Holds output subscriptions, made in onResume and cleared in onPause.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds input subscriptions, made in onStart and cleared in onStop.
     */
    private val inputDisposable = CompositeDisposable()
    var binding: FragmentRequestPickupDateTimeBinding? = null
    private val navArgs by navArgs<PharmacyRequestRefillPickUpFragmentArgs>()
    /**
     * Koin creates the view model lazily on first access, passing the step data built from
     * navArgs; prescriptionsList is copied with toList.
     */
    val viewModel: PrescriptionRefillViewModel by viewModel {
        parametersOf(
            RefillStepThreeData(
                prescriptionList = navArgs.prescriptionsList.toList(),
                store = navArgs.pharmacyStore,
                accountType = navArgs.currentAccountType
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Returning early when binding is null leaves the inputs unbound until the next onStart.
        with(binding ?: return) {
            adapter.selectionStream.bindDriver(viewModel.inputs.selectedPrescriptionSlot)
                .addTo(inputDisposable)
            continueBtn.createClicksObservable().bindDriver(viewModel.inputs.goToNextStepClicked)
                .addTo(inputDisposable)
        }

    }

    override fun onResume() {
        super.onResume()
        with(viewModel.outputs) {
            // Upstream work runs on the io scheduler and results arrive on the main thread, so the
            // handlers can touch views.
            navigateToNextStep.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PharmacyRequestRefillErrorAction(this@PharmacyRequestRefillPickUpFragment)
                )
                .addTo(compositeDisposable)

            loadingState.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PharmacyRefillPickUpEventHandler(this@PharmacyRequestRefillPickUpFragment)
                )
                .addTo(compositeDisposable)

            errorMessage.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RefillPickUpResultHandler(this@PharmacyRequestRefillPickUpFragment)
                )
                .addTo(compositeDisposable)

            // These streams get no subscribeOn, so upstream runs on whatever thread emits; only
            // delivery is moved to the main thread.
            titleText.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefillPickUpNameBinder(this@PharmacyRequestRefillPickUpFragment))
                .addTo(compositeDisposable)

            pickUpItems.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PickUpItemsUpdater(this@PharmacyRequestRefillPickUpFragment)
                ).addTo(compositeDisposable)

            nextButtonEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestRefillPickUpButtonEnabler(this@PharmacyRequestRefillPickUpFragment))
                .addTo(compositeDisposable)

            refillSteps.observeOn(AndroidSchedulers.mainThread())
                .subscribe(PharmacyPickUpRefillLambda(this@PharmacyRequestRefillPickUpFragment))
                .addTo(compositeDisposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRequestPickupDateTimeBinding.bind(view)
        binding?.pickupDateRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.pickupDateRecyclerView?.adapter = adapter
        // Family member accounts hide the step indicator and set the action bar title to the
        // pickup title instead.
        if (navArgs.currentAccountType is DRxAccountType.FamilyMemberAccount) {
            binding?.stageProgressStepThree?.isVisible = false
            setActionBarTitle(getString(R.string.pharmacy_select_pickup_title))
        }
        // The step labels are still set while the indicator is hidden, so it stays configured
        // either way.
        binding?.stageProgressStepThree?.apply {
            setSteps(
                listOf(
                    getString(R.string.pharmacy_account_select_pharmacy_header),
                    getString(R.string.pharmacy_select_prescriptions_title),
                    getString(R.string.pharmacy_select_pickup_title),
                    getString(R.string.pharmacy_review_request)
                )
            )
            // Of the four labels above, the pickup title is the third.
            updateStep(2)
        }
    }

    override fun onPause() {
        super.onPause()
        // clear, not dispose, so the same container can take new subscriptions in the next
        // onResume.
        compositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()
        inputDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // references the adapter after its view is destroyed.
        binding?.pickupDateRecyclerView?.adapter = null
        binding = null
    }

}

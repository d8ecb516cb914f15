/*
 * Shows the review step of a refill request and links its screen to RequestRefillViewModel. Each
 * onResume builds step-three data from the navigation arguments and sends it to the view model. It
 * also feeds the submit button and adapter events into view model inputs, and subscribes observer
 * objects to the view model outputs. All of those subscriptions go into one CompositeDisposable
 * that onPause clears, so every resume starts from none. onViewCreated attaches the adapter and
 * sets up the stage progress bar, and onDestroyView detaches the adapter again.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.PharmacyStatusFragment
import app.familymembers.RequestRefillAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.databinding.FragmentRequestRefillStepThreeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.AutoPayState
import pharmacy.ui.callbacks.BirthdateErrorHandler
import pharmacy.ui.callbacks.RefillErrorDialog
import pharmacy.ui.callbacks.RequestRefillNameObserver
import pharmacy.ui.callbacks.RefillFilledErrorHandler
import pharmacy.ui.callbacks.RequestRefillPharmacyUnavailableAction
import pharmacy.ui.callbacks.RequestRefillStepThreeFragmentArgs
import pharmacy.ui.callbacks.RequestRefillStepThreeListObserver
import pharmacy.ui.callbacks.RequestRefillInactiveDialogLambda
import pharmacy.ui.callbacks.RequestRefillStepThreeObserver
import pharmacy.ui.callbacks.RequestRefillNavigateLambda
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import app.pharmacy.refill.RequestRefillViewModel

class RequestRefillStepThreeFragment :
    PharmacyStatusFragment(R.layout.fragment_request_refill_step_three) {

    val binding by viewBinding(FragmentRequestRefillStepThreeBinding::bind)

    /**
     * Holds every subscription made in onResume. Clearing it in onPause keeps repeated resumes
     * from stacking duplicate subscriptions on the same streams.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Injected once per fragment, so it outlives each view. It serves both as the RecyclerView
     * adapter and as the source of edit events.
     */
    val adapter by inject<RequestRefillAdapter>()

    private val viewModel by viewModel<RequestRefillViewModel>()

    private val args: RequestRefillStepThreeFragmentArgs by navArgs()

    /**
     * Set active on each resume. Nothing in this fragment sets it back.
     */
    private val flagState: AutoPayState by inject()

    override fun onResume() {
        super.onResume()
        flagState.active = true

        viewModel.inputs.apply {
            // Rebuilt from the navigation arguments on every resume, so the view model gets the
            // same step-three data again after the screen returns. The prescriptions argument is
            // converted to a List here.
            stepThreeData.accept(
                RefillStepThreeData(
                    prescriptionList = args.prescriptionsList.toList(),
                    store = args.pharmacyStore,
                    accountType = args.currentAccountType,
                    pickupDate = args.pickupSlot,
                    pickupTime = args.pickupTime,
                    daysToHold = args.daysToHold
                )
            )

            // Taps on the submit button are passed to the submitClicks input, and the view model
            // decides what a submit does.
            compositeDisposable.add(
                binding.requestRefillStepThreeSubmitRequestButton
                    .clicks()
                    .bindDriver(submitClicks)
            )

            // Row actions from the list become editClicks. The resulting navigation arrives later
            // through navigateToRequestRefillStepOne.
            compositeDisposable.add(
                adapter
                    .actionEvents
                    .bindDriver(editClicks)
            )
        }

        viewModel.outputs.apply {

            // Each observer is handed the fragment itself so it can update this fragment's views,
            // which is why emissions are moved to the main thread.
            compositeDisposable.add(
                stepThreeData
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestRefillStepThreeObserver(this@RequestRefillStepThreeFragment))
            )

            // Error outputs also set subscribeOn(io), so subscribing happens off the main thread,
            // while observeOn still delivers each error to the dialog handler on the main thread.
            compositeDisposable.add(
                onError
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestRefillInactiveDialogLambda(this@RequestRefillStepThreeFragment))
            )

            compositeDisposable.add(
                selectedPrescriptions
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestRefillStepThreeListObserver(this@RequestRefillStepThreeFragment))
            )

            compositeDisposable.add(
                familyMemberName
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestRefillNameObserver(this@RequestRefillStepThreeFragment))
            )

            // An edit tap goes back to step one.
            compositeDisposable.add(
                navigateToRequestRefillStepOne
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestRefillNavigateLambda(this@RequestRefillStepThreeFragment))
            )

            compositeDisposable.add(
                birthdateRequired
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BirthdateErrorHandler(this@RequestRefillStepThreeFragment))
            )

            compositeDisposable.add(
                onQuantityFilledError
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RefillFilledErrorHandler(this@RequestRefillStepThreeFragment))
            )

            compositeDisposable.add(
                pharmacyNotFoundError
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RequestRefillPharmacyUnavailableAction(this@RequestRefillStepThreeFragment))
            )

            compositeDisposable.add(
                errorDialog
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RefillErrorDialog(this@RequestRefillStepThreeFragment))
            )
        }

        // Sent only after every output is subscribed, once per resume.
        viewModel.inputs.analyticsEvents.accept(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.requestRefillStepThreeRecyclerView.adapter = adapter

        // Family member accounts hide the progress bar and use the review title in the action bar.
        // The bar below is still given its steps even when hidden.
        if (args.currentAccountType is DRxAccountType.FamilyMemberAccount) {
            binding.stageProgressStepThree.visibility = View.GONE
            setActionBarTitle(getString(R.string.pharmacy_review_request))
        }
        // The order of these four labels must match the step positions that updateStep refers to.
        val stages = listOf(
            getString(R.string.pharmacy_account_select_pharmacy_header),
            getString(R.string.pharmacy_select_prescriptions_title),
            getString(R.string.pharmacy_select_pickup_title),
            getString(R.string.pharmacy_review_request)
        )
        binding.stageProgressStepThree.apply {
            setSteps(stages)
            updateStep(3)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment property and lives longer than the view. Detaching it before
        // super keeps the old RecyclerView from staying referenced after the view is destroyed.
        binding.requestRefillStepThreeRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with onResume, which subscribes everything again on the next resume.
        super.onPause()
        // clear() rather than dispose(), so the next resume can subscribe again.
        compositeDisposable.clear()
    }
}

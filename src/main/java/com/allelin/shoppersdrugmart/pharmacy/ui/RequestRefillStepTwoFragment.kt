/*
 * Shows the second of four refill-request steps, where the user picks prescriptions. The view
 * model is built from the pharmacy store and selected prescription id in the navigation arguments.
 * In onResume, button clicks and adapter events are fed into the view model's relays, and its
 * streams are drawn on the main thread. Every subscription is made in onResume and cleared in
 * onPause, so they live only while the screen is resumed.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import app.actions.SelectPrescriptionsTracking
import app.familymembers.RequestRefillStepTwoAdapter
import app.mapping.bindDriver
import app.mapping.toOptional
import app.pharmacy.refill.RequestRefillStepTwoViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRequestRefillStepTwoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.RequestRefillStepTwoAction
import pharmacy.ui.callbacks.RequestRefillStepTwoFragmentArgs
import pharmacy.ui.callbacks.RequestRefillStepTwoPrescriptionsHandler
import pharmacy.ui.callbacks.StepTwoListSubmitter

class RequestRefillStepTwoFragment : MainContentFragment(R.layout.fragment_request_refill_step_two) {

    val binding by viewBinding(FragmentRequestRefillStepTwoBinding::bind)
    /**
     * The container is cleared and refilled on each pause and resume, so it is reused for the
     * fragment's whole life.
     */
    private val compositeDisposable = CompositeDisposable()
    val adapter = RequestRefillStepTwoAdapter()
    /**
     * Both this and navArgs are lazy, so declaring navArgs below is harmless: neither is read
     * until onResume.
     */
    private val viewModel: RequestRefillStepTwoViewModel by viewModel {
        parametersOf(navArgs.pharmacyStore, navArgs.selectedPrescriptionId.toOptional())
    }
    private val navArgs: RequestRefillStepTwoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter field outlives each view, so it is attached again to every new RecyclerView.
        this.binding.requestRefillStepTwoRecyclerView.adapter = adapter

        with(binding.stageProgressStepTwo) {
            // The four labels fix the order of the whole refill flow that the progress bar shows.
            setSteps(
                listOf(
                    getString(R.string.pharmacy_account_select_pharmacy_header),
                    getString(R.string.pharmacy_select_prescriptions_title),
                    getString(R.string.pharmacy_select_pickup_title),
                    getString(R.string.pharmacy_review_request)
                )
            )

            updateStep(1)
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent from onResume, so each return to this screen is tracked again.
        analytics.track(SelectPrescriptionsTracking.INSTANCE)

        with(compositeDisposable) {
            // Each tap on the next button is pushed into the view model's onGoToStepThree relay.
            this.add(
                binding.requestRefillStepTwoGoToNextStepButton.clicks()
                    .bindDriver(viewModel.eventRelays2.onGoToStepThree)
            )
            this.add(adapter.refillEvents.bindDriver(viewModel.eventRelays2.onTabClick))

            this.add(adapter.promptEvents.bindDriver(viewModel.eventRelays2.selectedPrescription))

            with(viewModel.refillStreams) {
                // A store that plans pick-ups asks for the pick-up time (stepTwoState); any other
                // goes straight to the review (stepOneState).
                val stepOneStateHandler = RequestRefillStepTwoAction(this@RequestRefillStepTwoFragment)
                compositeDisposable.add(
                    stepOneState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stepOneStateHandler(it) }
                )
                val stepTwoStateHandler = RequestRefillStepTwoPrescriptionsHandler(this@RequestRefillStepTwoFragment)
                compositeDisposable.add(
                    stepTwoState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stepTwoStateHandler(it) }
                )

                // The next button is enabled only while the latest canProceed value is true.
                compositeDisposable.add(
                    canProceed.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.requestRefillStepTwoGoToNextStepButton.isEnabled = it }
                )

                val stepsHandler = StepTwoListSubmitter(this@RequestRefillStepTwoFragment)
                compositeDisposable.add(
                    steps.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stepsHandler(it) }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear keeps the container usable for the next onResume. Without it, each resume would
        // stack a second set of subscriptions.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // Detaching the adapter from the RecyclerView lets the destroyed view be released while
        // the adapter field stays alive.
        binding.requestRefillStepTwoRecyclerView.adapter = null
        super.onDestroyView()
    }
}

package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import analytics.RefillStepTwoPage
import analytics.RefillStepTwoScreen
import account.MainContentFragment
import brand.Brand
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRequestRefillStepTwoBinding
import events.ViewEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import page.PageSetup
import prescriptions.PrescriptionAdapter
import refill.CanProceedHandler
import pharmacy.ui.callbacks.RequestRefillStepTwoFragmentArgs
import refill.StepOneStateHandler
import refill.StepTwoStateHandler
import refill.StepsHandler
import rx.ParamMapper
import rx.RxBindings
import viewmodel.RequestRefillStepTwoViewModel

internal class RequestRefillStepTwoFragment : MainContentFragment(R.layout.fragment_request_refill_step_two) {

    val binding by viewBinding(FragmentRequestRefillStepTwoBinding::bind)
    private val compositeDisposable = CompositeDisposable()
    val adapter = PrescriptionAdapter(0)
    /**
     * Resolved lazily on first access, so it can read navArgs even though that property is
     * declared below. The nav args supply the pharmacy and the mapped refill details to the view
     * model.
     */
    private val viewModel: RequestRefillStepTwoViewModel by viewModel {
        parametersOf(navArgs.pharmacy, ParamMapper.toParam(navArgs.refillDetails))
    }
    private val navArgs: RequestRefillStepTwoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PageSetup.setUp(this, Brand.DRX, RefillStepTwoPage)

        this.binding.requestRefillStepTwoRecyclerView.adapter = adapter

        with(binding.stageProgressStepTwo) {
            setSteps(
                listOf(
                    getString(R.string.pharmacy_account_select_pharmacy_header),
                    getString(R.string.pharmacy_select_prescriptions_title),
                    getString(R.string.pharmacy_select_pickup_title),
                    getString(R.string.pharmacy_review_request)
                )
            )

            // The step labels above must stay in the order of the refill flow, because updateStep
            // selects one of them by position.
            updateStep(1)
        }
    }

    override fun onResume() {
        super.onResume()

        tracker().track(RefillStepTwoScreen)

        // Subscriptions live only between onResume and onPause, so the handlers never run while
        // the screen is not visible. Each resume binds them again from scratch.
        with(compositeDisposable) {
            this.add(
                RxBindings.bindTo(
                    ViewEvents.clicks(binding.requestRefillStepTwoGoToNextStepButton),
                    viewModel.stateHolder.onGoToStepThree
                )
            )
            this.add(RxBindings.bindTo(adapter.refillSubject, viewModel.stateHolder.onTabClick))

            this.add(RxBindings.bindTo(adapter.promptSubject, viewModel.stateHolder.selectedPrescription))

            with(viewModel.streamHolder) {
                val stepOneStateHandler = StepOneStateHandler(this@RequestRefillStepTwoFragment)
                // Results are moved to the main thread because the handlers act on the fragment's
                // views.
                compositeDisposable.add(
                    stepOneState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stepOneStateHandler(it) }
                )
                val stepTwoStateHandler = StepTwoStateHandler(this@RequestRefillStepTwoFragment)
                compositeDisposable.add(
                    stepTwoState.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stepTwoStateHandler(it) }
                )

                val canProceedHandler = CanProceedHandler(this@RequestRefillStepTwoFragment)
                compositeDisposable.add(
                    canProceed.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { canProceedHandler(it) }
                )

                val stepsHandler = StepsHandler(this@RequestRefillStepTwoFragment)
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
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next onResume
        // can add to it again.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view. Detaching it lets the old RecyclerView be
        // released.
        binding.requestRefillStepTwoRecyclerView.adapter = null
        super.onDestroyView()
    }
}

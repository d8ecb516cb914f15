/*
 * Shows the confirmation screen after a refill request, listing its steps through a RecyclerView
 * adapter driven by a RefillViewModel built for the store given in the navigation arguments.
 * onCreate registers a back handler and an in-app review prompt, and both last until the fragment
 * is destroyed. Each onResume logs analytics and pushes confirmation data from the arguments into
 * the view model. It also binds the adapter's click streams to view model inputs and subscribes to
 * UI state streams for rendering and navigation. onPause clears those subscriptions, so every
 * resume rebuilds them.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import app.familymembers.RequestRefillStepsAdapter as RequestRefillAdapter
import app.analytics.ComponentEvent
import app.analytics.EmptyPage
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import account.PharmacyStatusFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRequestSuccessfulBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.RequestSuccessfulFragmentArgs
import app.pharmacy.refill.RefillViewModel
import app.mapping.bindDriver
import app.tracking.TrackingActions as HandlerFormSuccess
import app.actions.DefaultPaymentAction as ScreenViewAction
import java.util.concurrent.TimeUnit

class RequestSuccessfulFragment :
    PharmacyStatusFragment(R.layout.fragment_request_successful) {

    val binding by viewBinding(FragmentRequestSuccessfulBinding::bind)

    /**
     * Kept as a lazy holder; each .value read returns the parsed arguments, which are used for the
     * view model parameter and throughout onResume.
     */
    private val navArgs = navArgs<RequestSuccessfulFragmentArgs>()

    /**
     * The store from the arguments is the view model's construction parameter, so the arguments
     * must be readable when viewModel is first touched in onCreate.
     */
    private val viewModel by viewModel<RefillViewModel> {
        parametersOf(navArgs.value.pharmacyStore)
    }

    val adapter by inject<RequestRefillAdapter>()

    // Subscriptions active between onResume and onPause
    private val resumeDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the subscriptions made in onCreate; they are cleared only in onDestroy.
     */
    private val createDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Enabled from creation. Back always pops to pharmacyFragment, keeping that destination,
     * instead of returning to the previous screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStackTo(R.id.pharmacyFragment, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment as lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Each reviewPrompt emission triggers a review request two seconds later on the main
        // thread.
        createDisposables += viewModel.uiState.value.reviewPrompt
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Does nothing if the fragment has no activity when the delay ends.
                activity?.requestInAppReview()
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen dispatches both events again.
        analytics.dispatchAction(ScreenViewAction.INSTANCE)

        analytics.dispatchAction(HandlerFormSuccess(
            ComponentEvent(
                "form_submit",
                EmptyPage.INSTANCE,
                linkedMapOf("name" to "submit-refill-renewal-request")
            )
        ))

        // Also re-emitted on each resume. A null account type in the arguments defaults to
        // MainAccount, and the argument arrays are converted to lists.
        viewModel.clickSources.value.refillConfirmation.emit(
            RefillConfirmationData(
                estimatedPickupDate = navArgs.value.estimatedPickupDate,
                store = navArgs.value.pharmacyStore,
                accountType = navArgs.value.currentAccountType ?: DRxAccountType.MainAccount,
                prescriptionList = navArgs.value.prescriptionsList.toList(),
                confirmFillPrescriptions = navArgs.value.confirmFillPrescriptionsList.toList(),
                pickupDate = navArgs.value.pickupSlot,
                pickupTime = navArgs.value.pickupTime,
                daysToHold = navArgs.value.daysToHold
            )
        )

        // Each pair forwards one adapter CTA click stream into the matching view model input until
        // onPause.
        resumeDisposables += bindDriver(adapter.primaryCtaClickEvents, viewModel.clickSources.value.manageClicks)
        resumeDisposables += bindDriver(adapter.secondaryCtaClickEvents, viewModel.clickSources.value.secondaryClicks)
        resumeDisposables += bindDriver(adapter.automaticPaymentCtaClickEvents, viewModel.clickSources.value.automaticPaymentClicks)

        // run makes the uiState streams available directly as members of the receiver.
        viewModel.uiState.value.run {
            resumeDisposables += refillSteps.observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.setItems(it, PrescriptionListener(viewModel)) }

            resumeDisposables += bannerState.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.setBannerState(it) }


            resumeDisposables += errorMessage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSnackbar(it) }

            // Every account type emission asks the parent to navigate to the matching account card
            // for the current store.
            resumeDisposables += accountType.subscribe {
                tmnfParent?.onNavigateRequested(AccountCard.getAccountCard(it, navArgs.value.pharmacyStore))
            }

            resumeDisposables += secondaryAccountType.subscribe {
                // Only a null secondary account removes the cared-for user; non-null values leave
                // the adapter unchanged.
                if (it == null) {
                    adapter.removeCaredUser()
                }
            }

            resumeDisposables += pharmacyStoreAction.subscribe { store ->
                tmnfParent?.onNavigateRequested(
                    NavigationRequest.ActionRequest.NavigateTo(
                        RequestSuccessfulFragmentDirections.pharmacyStore(store.name)
                    )
                )
            }

            // Opens autopay setup in the request-refill-complete flow, carrying the confirmed
            // prescriptions from the arguments.
            resumeDisposables += this.setupAutopayNavigation.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val direction =
                        RequestSuccessfulFragmentDirections.pharmacyToSetupAutoPay(
                            args =
                            AutopayPrescription(
                                autopayFlow = AutopaySetupFlow.REQUEST_REFILL_COMPLETE,
                                prescriptions = navArgs.value.confirmFillPrescriptionsList
                            )
                        )
                    dynamicFragmentNavigation(direction, navController = navController)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the adapter is set here; its contents arrive from the subscriptions made in
        // onResume.
        binding.requestSuccessfulRecyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        createDisposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the current subscriptions but keeps the container usable, so the next
        // onResume can add new ones.
        resumeDisposables.clear()
    }
}

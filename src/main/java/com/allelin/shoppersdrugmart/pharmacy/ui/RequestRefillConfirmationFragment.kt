/*
 * Shows the confirmation screen after a refill request. In onCreate it passes the navigation
 * arguments to the view model once and schedules an in-app review prompt. In onResume it binds
 * button clicks to view-model events and subscribes to UI state that binds views or navigates
 * away. Subscriptions live in two composites: one is cleared on pause, the other on destroy.
 * onViewCreated styles the autopay banner once per view, and the back button returns toward the
 * pharmacy screen.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import app.actions.DefaultPaymentAction
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRequestRefillConfirmationBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.google.android.play.core.review.ReviewManagerFactory
import pharmacy.ui.callbacks.RequestRefillConfirmationFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.context.SpanAttributes
import app.context.Style
import app.ui.animation.applySpans
import app.analytics.ComponentEvent
import app.tracking.TrackingActions
import app.analytics.EmptyPage
import app.interop.dpToPx
import app.pharmacy.refill.RefillConfirmationViewModel
import pharmacy.ui.callbacks.RequestRefillAutomaticPaymentAction
import pharmacy.ui.callbacks.RequestRefillConfirmationCaredPersonBanner
import pharmacy.ui.callbacks.RequestRefillStoreBinder

class RequestRefillConfirmationFragment :
    MainContentFragment(R.layout.fragment_request_refill_confirmation) {

    val binding by viewBinding(FragmentRequestRefillConfirmationBinding::bind)

    private val args by navArgs<RequestRefillConfirmationFragmentArgs>()

    private val viewModel: RefillConfirmationViewModel by viewModel { parametersOf(args.pharmacyStore) }

    /**
     * Holds subscriptions made in onResume. Clearing it in onPause stops them adding up, so a
     * click or state emission is not handled once more for every resume.
     */
    private val pauseDisposables = CompositeDisposable()
    /**
     * Holds subscriptions made in onCreate. They stay active through pause and resume and end only
     * in onDestroy.
     */
    private val destroyDisposables = CompositeDisposable()

    /**
     * Enabled when created. Once registered with the fragment as lifecycle owner, it replaces
     * default back handling only while the fragment is at least started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStackTo(R.id.pharmacyFragment, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The prompt waits two seconds after the state emits and is handled on the main thread
        // because the review flow needs the activity. Each emission starts a new request.
        val disposable = viewModel.uiState.initialReviewPrompt
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The fragment may be detached by the time the delay ends, so a null activity just
                // skips the prompt.
                activity?.let { activity ->
                    val manager = ReviewManagerFactory.create(activity)
                    // The review flow launches only if requesting it succeeded. A failed request
                    // is dropped without any message.
                    manager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
                    }
                }
            }
        destroyDisposables.add(disposable)

        // Falls back to the main account when no account type was passed in
        val accountType = args.currentAccountType ?: DRxAccountType.MainAccount
        // Runs once per fragment instance, so the view model gets the confirmation data before any
        // onResume subscription exists. toList turns the argument collections into lists.
        viewModel.events.requestRefillConfirmationData.accept(
            RefillConfirmationData(
                estimatedPickupDate = args.estimatedPickupDate,
                store = args.pharmacyStore,
                accountType = accountType,
                prescriptionList = args.prescriptions.toList(),
                confirmFillPrescriptions = args.confirmFillPrescriptions.toList(),
                pickupDate = args.pickupSlot,
                pickupTime = args.pickupTime,
                daysToHold = args.daysToHold
            )
        )
        // Binding the callback to this fragment's lifecycle removes it on destroy, so it cannot
        // outlive the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()

        // These analytics actions go out on every resume, including a return from another screen,
        // not just on first display.
        analytics.dispatchAction(DefaultPaymentAction.INSTANCE)
        analytics.dispatchAction(
            TrackingActions(
                ComponentEvent(
                    "form_submit",
                    EmptyPage.INSTANCE,
                    linkedMapOf("name" to "submit-refill-renewal-request")
                )
            )
        )

        // Each button's clicks feed a view-model event. The view model decides what happens next,
        // and the results come back through the state streams below.
        pauseDisposables += binding.requestRefillManageMyPrescriptionsButton.clicks()
            .bindDriver(viewModel.events.myPrescriptionClicked)

        pauseDisposables += binding.refillConfirmationSecondaryButtonTextView.clicks()
            .bindDriver(viewModel.events.secondaryButtonClicked)

        pauseDisposables += binding.setupAutomaticPaymentGroup.clicks()
            .bindDriver(viewModel.events.setupAutopayBannerClicked)

        val state = viewModel.uiState

        pauseDisposables += state.closeRequested.subscribe {
            findNavController().navigate(RequestRefillConfirmationFragmentDirections.toPharmacy())
        }
        // Any emission navigates to orders. The emitted value is ignored.
        pauseDisposables += state.accountTypes.subscribe {
            findNavController().navigate(RequestRefillConfirmationFragmentDirections.toOrders())
        }


        // Only the main-thread observer may touch the banner. The registered banner and the set-up
        // action always get opposite visibility.
        pauseDisposables += state.autopayBannerVisibility
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isVisible ->
                binding.autopayRegisteredBanner.isVisible = isVisible
                // The set-up banner shows where the account doesn't pay automatically yet.
                RequestRefillAutomaticPaymentAction(this).invoke(!isVisible)
            }

        // Only observeOn is applied, so the binder runs on the main thread whatever thread emits.
        pauseDisposables += state.requestRefillConfirmationData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestRefillStoreBinder(this)::invoke)

        // Emits a family member's first name only; their refill shows whose it is.
        pauseDisposables += state.storeNumber
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestRefillConfirmationCaredPersonBanner(this)::invoke)

        pauseDisposables += state.navigateToSetupAutopay
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                findNavController().navigate(
                    RequestRefillConfirmationFragmentDirections.toAutomaticPayment()
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation rather than per resume, so the styling is not applied twice
        // to the same view.
        binding.autopayRegisteredBanner.apply {
            applySpans(
                Style(
                    getString(R.string.key_bold),
                    SpanAttributes(customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))
                )
            )

            // The drawable is given explicit bounds of 16 by 12 dp in pixels because the relative
            // setter below uses the bounds already on the drawable. If the resource cannot be
            // loaded, the result is null and no icon is shown.
            val checkIcon = ContextCompat.getDrawable(context, R.drawable.ic_check)?.apply {
                setBounds(
                    0, 0,
                    16f.dpToPx(context).toInt(),
                    12f.dpToPx(context).toInt()
                )
            }

            compoundDrawablePadding =
                resources.getDimensionPixelOffset(R.dimen.margin_medium)

            // Puts the icon in the start position, so it sits on the left in left-to-right layouts
            // and on the right in right-to-left layouts.
            TextViewCompat.setCompoundDrawablesRelative(
                this,
                checkIcon,
                null,
                null,
                null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the review-prompt subscription, which also cancels a prompt still waiting out its
        // delay.
        destroyDisposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Removes all subscriptions made in onResume so the next resume can bind them again.
        pauseDisposables.clear()
    }
}

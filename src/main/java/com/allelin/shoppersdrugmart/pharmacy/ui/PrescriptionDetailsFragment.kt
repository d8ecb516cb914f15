/*
 * Shows one prescription's details and links its on-screen controls to a view model that Koin
 * creates for the prescription id taken from the navigation arguments. On view creation it applies
 * bold spans to three labels and sends the account type to the view model's setup action. While
 * resumed, it subscribes to the view model's state streams and writes each value into the view,
 * the action bar or the nav controller. It also forwards clicks and switch changes to the view
 * model's actions. All subscriptions share one CompositeDisposable, which is cleared on pause and
 * refilled on every resume.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import account.menu.AccessLevel
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.actions.PaymentRowActionFour
import app.context.SpanAttributes
import app.context.Style
import app.pharmacy.refill.PrescriptionDetailViewModel
import app.interop.createClicksObservable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPrescriptionDetailsBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.jakewharton.rxbinding3.widget.checkedChanges
import app.mapping.bindDriver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import app.ui.helpers.addLevelFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.PrescriptionDetailsArgs
import app.ui.animation.TextAnimations.applySpans
import strings.stringOf

class PrescriptionDetailsFragment :
    MainContentFragment(R.layout.fragment_prescription_details) {

    /**
     * Reads the generated binding from the fragment's view, so it is only usable between view
     * creation and view destruction.
     */
    val binding by viewBinding(FragmentPrescriptionDetailsBinding::bind)
    /**
     * The lambda runs when the view model is first used, so the nav args declared below are
     * already initialised by then.
     */
    private val viewModel: PrescriptionDetailViewModel by viewModel {
        parametersOf(argsLazy.value.prescriptionId)
    }
    private val argsLazy = navArgs<PrescriptionDetailsArgs>()
    /**
     * Holds every subscription made in onResume so that onPause can drop them all together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with addLevelFragment under AccessLevel.DRX and
        // PaymentRowActionFour.INSTANCE, the same value that onResume passes to analytics.
        addLevelFragment(this, AccessLevel.DRX, PaymentRowActionFour.INSTANCE)
        listOf(
            binding.prescriptionDetailsTextView,
            binding.medicationDirectionsTextView,
            binding.prescriptionSettingTextView
        )
            .forEach {
                // Runs applySpans with a Style keyed by the key_bold string, so each label is
                // styled with a bold CustomTypefaceSpan.
                applySpans(
                    it,
                    Style(
                        key = stringOf(R.string.key_bold, view),
                        attributes = SpanAttributes(
                            customStyling = listOf(
                                CustomTypefaceSpan.createBold()
                            )
                        )
                    )
                )
            }
        // Setup account type in the ViewModel
        viewModel.actions.setup.emit(
            argsLazy.value.currentAccountType ?: DRxAccountType.MainAccount
        )
    }

    /**
     * Fired on each return to the foreground, so it rebuilds every subscription that onPause
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionFour.INSTANCE)
        // combineLatest waits until both streams have emitted and then fires again on each new
        // value from either. Only the status-line text is shown, so a new replacedText value makes
        // it write the current lines again.
        compositeDisposable.add(
            Observables.combineLatest(viewModel.state.orientationStatusLines, repository.replacedText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.labelDescriptionInfo.text = it.first }
                )
        )
        compositeDisposable.add(
            viewModel.state.orientation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.prescriptionDetailMedicationDirectionsTextView.text = it }
                )
        )
        compositeDisposable.add(
            viewModel.state.refillReminderEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.refillReminderSwitch.isChecked = it }
                )
        )
        compositeDisposable.add(
            viewModel.state.refillReminderText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.toolTipTextView.setText(it, TextView.BufferType.SPANNABLE) }
                )
        )
        compositeDisposable.add(
            viewModel.state.refillReminderVisibilityChanges
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.refillReminderViewsGroup.isVisible = it }
                )
        )
        // Navigation is allowed only while the fragment is attached and resumed, which drops
        // events that arrive during a transition.
        compositeDisposable.add(
            viewModel.state.navigateToRefillReminderInstructions
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isAdded }
                .filter { isResumed }
                .subscribe(
                    { findNavController().navigate(it) }
                )
        )
        // The view check comes first because the binding can only be read while a view exists.
        compositeDisposable.add(
            viewModel.state.autoRefillVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .filter { isAdded }
                .filter { view != null }
                .subscribe(
                    { binding.autoRefillViewsGroup.isVisible = it }
                )
        )
        // Rendering needs a Context, so it is skipped when the fragment has no context.
        compositeDisposable.add(
            viewModel.state.autoRefillEligibilityStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { context?.let(it::render) }
                )
        )
        compositeDisposable.add(
            viewModel.state.autoRefillSwitch
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.autoRefillSwitch.isChecked = it }
                )
        )
        compositeDisposable.add(
            viewModel.state.autoRefillSwitchEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.autoRefillSwitch.isEnabled = it }
                )
        )
        compositeDisposable.add(
            viewModel.state.archivePrescriptionInfoText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { binding.archivePrescriptionInfoTextView.text = it }
                )
        )
        compositeDisposable.add(
            viewModel.state.refillEligibilityStatus
                .subscribe(
                    { context?.let(it::render) }
                )
        )
        compositeDisposable.add(
            viewModel.state.posIdNotificationStatus
                .subscribe(
                    { context?.let(it::render) }
                )
        )
        compositeDisposable.add(
            viewModel.state.navigateToLogin
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { findNavController().navigate(it) }
                )
        )
        compositeDisposable.add(
            viewModel.state.prescriptionIdToNavigateToPharmacyDetails
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { findNavController().navigate(it) }
                )
        )
        compositeDisposable.add(
            viewModel.state.rxStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Uses the setText overload that takes displayString, the same overload
                        // that accepts a string resource id.
                        binding.prescriptionDetailStatusTextView.setText(it.displayString)
                    }
                )
        )
        // The title changes only when the host is an AppCompatActivity with a support action bar.
        // Otherwise the value is ignored.
        compositeDisposable.add(
            viewModel.state.nickName
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (activity as? AppCompatActivity)
                        ?.supportActionBar
                        ?.let { actionBar ->
                            actionBar.title = it
                        }
                }
        )
        // Each new URI replaces the image shown.
        compositeDisposable.add(
            viewModel.state.rxImageUri
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.prescriptionDetailImageView.setImageURI(it)
                }
        )
        // Runs only when a view exists, with that view as the receiver that stringOf uses to
        // resolve the labels. The casts throw ClassCastException if either iconView is not a
        // TextView.
        view?.run {
            (binding.archivePrescriptionLayout.iconView as TextView).text =
                stringOf(R.string.pharmacy_prescription_detail_archive_prescription, this)
            (binding.refillPrescriptionLayout.iconView as TextView).text =
                stringOf(R.string.pharmacyPrescriptionDetailRefillPrescription, this)
            // The subscriptions from bindDriver go into the same composite, so user input stops
            // reaching the view model while paused.
            compositeDisposable.add(
                binding.refillPrescriptionLayout.root.createClicksObservable()
                    .bindDriver(viewModel.actions.refillPrescription)
            )
            compositeDisposable.add(
                binding.archivePrescriptionLayout.root.createClicksObservable()
                    .bindDriver(viewModel.actions.archivePrescription)
            )
            compositeDisposable.add(
                binding.prescriptionDetailImageView.createClicksObservable()
                    .bindDriver(viewModel.actions.imageUriTapped)
            )
            // The rxbinding checkedChanges stream emits the current checked state when it
            // subscribes, and it fires again whenever isChecked changes. That includes the changes
            // made by the autoRefillSwitch and refillReminderEnabled subscriptions above.
            compositeDisposable.add(
                binding.autoRefillSwitch.checkedChanges()
                    .bindDriver(viewModel.actions.autoRefillToggled)
            )
            compositeDisposable.add(
                binding.refillReminderSwitch.checkedChanges()
                    .bindDriver(viewModel.actions.refillReminderToggled)
            )
        }
    }

    /**
     * clear, unlike dispose, disposes the current subscriptions but leaves the composite usable,
     * so the next onResume can add new ones.
     */
    override fun onPause() {
        super.onPause()
        // Clearing here balances onResume's subscriptions, so repeated pause and resume cycles do
        // not pile up duplicate observers.
        compositeDisposable.clear()
    }
}

/*
 * Shows a prescription's notification preferences and wires them to
 * RxNotificationSettingsViewModel. On each resume it sends the navigation arguments into the view
 * model's inputs, forwards checkbox, button and phone-field events to it, and renders its outputs
 * on the main thread. On pause it clears every subscription. onViewCreated picks the title and
 * header text from the patch operation's path.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import app.actions.PaymentRowActionSFour
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import app.interop.createClicksObservable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRxNotificationBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.mapping.bindDriver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import pharmacy.ui.callbacks.RxNotificationFragmentArgs
import app.pharmacy.refill.RxNotificationSettingsViewModel

class RxNotificationFragment : MainContentFragment(R.layout.fragment_rx_notification) {

    val binding by viewBinding(FragmentRxNotificationBinding::bind)

    private val viewModel by viewModel<RxNotificationSettingsViewModel>()

    /**
     * Holds every input binding and output subscription made in onResume. clear() in onPause
     * removes them but keeps the container usable, so the next resume can add fresh ones without
     * duplicating the old.
     */
    private val compositeDisposable = CompositeDisposable()

    private val navArgs: RxNotificationFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()

        analytics.track(PaymentRowActionSFour.INSTANCE)
        // The arguments are sent again on every resume, so the view model gets them each time the
        // screen returns to the foreground.
        viewModel.inputs.patchPrescriptionData.accept(navArgs.patchPrescriptionData)
        // A missing account type falls back to MainAccount.
        viewModel.inputs.currentAccountType.accept(navArgs.currentAccountType ?: DRxAccountType.MainAccount)

        // The input bindings are made only when the fragment currently has a view.
        view?.let {
            compositeDisposable.add(binding.savePreferencesButton.createClicksObservable().bindDriver(viewModel.inputs.savePreferencesClicked))
            compositeDisposable.add(binding.emailCheckbox.createClicksObservable().bindDriver(viewModel.inputs.emailCheckBoxClicked))
            compositeDisposable.add(binding.phoneNumberCheckbox.createClicksObservable().bindDriver(viewModel.inputs.phoneNumberCheckBoxClicked))
            compositeDisposable.add(binding.phoneNumberTextInput.rawTextObservable.bindDriver(viewModel.inputs.updatePhoneNumberObservable))
            compositeDisposable.add(binding.phoneNumberTextInput.focusOutObservable.bindDriver(viewModel.inputs.validatePhoneNumberObservable))
        }
        val outputs = viewModel.outputs
        // One variable is reused for each output subscription, and each one is added to the
        // composite before the variable is reassigned.
        var subscribers = outputs.phoneNumberValidation.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.phoneNumberTextInput.setValidation(it) }
        compositeDisposable.add(subscribers)

        subscribers = outputs.emailCheckboxChecked.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.emailCheckbox.isSelected = it }
        compositeDisposable.add(subscribers)

        subscribers = outputs.phoneCheckboxChecked.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.phoneNumberCheckbox.isSelected = it }
        compositeDisposable.add(subscribers)

        subscribers = outputs.saveButtonEnabled.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.savePreferencesButton.isEnabled = it }
        compositeDisposable.add(subscribers)

        // Only the first element of the label pair is used, and it is written into the email field
        // as text.
        subscribers = outputs.accountTypeLabels.observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.emailTextInput.setText(it.first) }
        compositeDisposable.add(subscribers)

        // Any emitted save result, whatever its value, pops this screen off the back stack.
        subscribers = outputs.savePreferencesResult.observeOn(AndroidSchedulers.mainThread())
            .subscribe { findNavController().popBackStack() }
        compositeDisposable.add(subscribers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact path "/auto_refill" selects the refill strings. Every other path gets the
        // reminder title and header.
        val (titleRes, notificationSettingString) = if (navArgs.patchPrescriptionData.patchOperation.path == "/auto_refill") {
            R.string.pharmacy_refill_notification_settings_title to R.string.pharmacy_refill_notification_settings_header
        } else {
            R.string.pharmacy_refill_notification_settings_reminder_title to R.string.pharmacy_refill_notification_settings_reminder_header
        }

        setActionBarTitle(getString(titleRes))
        binding.turnOnRxReminder.text = getString(notificationSettingString)
    }

    override fun onPause() {
        super.onPause()

        // Stops both the UI updates and the input forwarding while the fragment is paused.
        compositeDisposable.clear()
    }
}

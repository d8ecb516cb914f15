/*
 * Shows a date-of-birth field that opens a spinner-style date picker, plus a save button. Both
 * clicks feed DateOfBirthViewModel inputs, and the view model's outputs drive the screen.
 * Subscriptions are made in onResume into one CompositeDisposable and cleared in onPause, so each
 * resume starts one fresh set. A dateOfBirthState emission opens the picker with a capped latest
 * date. Any saveEnabled emission leaves the screen through back navigation.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import app.account.DateOfBirthViewModel
import app.actions.PaymentRowActionQTwo
import app.di5.RefillResourceSource
import app.mapping.RxExtensions
import app.ui.helpers.CredentialFragments
import account.menu.AccessLevel
import account.ui.handlers.DateOfBirthPickerListener
import account.MainContentFragment
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentEditDateOfBirthBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import app.mapping.bindDriver

class EditDateOfBirthFragment :
    MainContentFragment(R.layout.fragment_edit_date_of_birth) {

    private val binding: FragmentEditDateOfBirthBinding by viewBinding(FragmentEditDateOfBirthBinding::bind)
    val viewModel: DateOfBirthViewModel by viewModel()
    private val dateRules: RefillResourceSource by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CredentialFragments.addLevelFragment(
            this,
            AccessLevel.DRX,
            null,
        )
        // The field is made non-focusable but clickable, so a tap does not give it focus or raise
        // a keyboard; wrappedClicks picks the tap up instead.
        with(binding.dateOfBirthTextInput) {
            isFocusable = false
            isClickable = true
        }
    }

    /**
     * Cleared rather than disposed in onPause, because a disposed CompositeDisposable would
     * immediately dispose anything added on the next onResume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionQTwo.INSTANCE)
        // The binding is only usable while a view exists, so no subscriptions are made without
        // one.
        if (view != null) {
            compositeDisposable.add(
                RxExtensions.bindDriver(
                    binding.dateOfBirthTextInput.wrappedClicks,
                    viewModel.inputs.dateOfBirthClicked,
                ),
            )

            compositeDisposable.add(
                RxExtensions.bindDriver(
                    binding.dateOfBirthSaveButton.clicks(),
                    viewModel.inputs.saveButtonClicked,
                ),
            )

            with(viewModel.outputs) {
                compositeDisposable.add(
                    dateOfBirthText
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding.dateOfBirthTextInput.setText(it) },
                )

                compositeDisposable.add(
                    dateOfBirthState
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { dialogDate ->
                            val pickerDialog =
                                this@EditDateOfBirthFragment.context?.let { context ->
                                    DatePickerDialog(
                                        context,
                                        R.style.SpinnerDatePickerStyle,
                                        DateOfBirthPickerListener(this@EditDateOfBirthFragment),
                                        dialogDate.year,
                                        dialogDate.month,
                                        dialogDate.day,
                                    )
                                }
                            // The picker cannot go past the date from maxDateOfBirthMillis. For
                            // example, on the 10th of a month the latest pickable day is the 11th
                            // of that month sixteen years earlier.
                            pickerDialog?.datePicker?.let {
                                it.maxDate = dateRules.maxDateOfBirthMillis()
                            }
                            pickerDialog?.show()
                        },
                )

                // The emitted value is ignored, so even a false saveEnabled would trigger back
                // navigation.
                compositeDisposable.add(
                    saveEnabled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            activity?.onBackPressed()
                        },
                )
            }
        }
    }

    // Latest selectable birth date: sixteen years ago plus one day, at midnight UTC, in epoch millis.
    private fun RefillResourceSource.maxDateOfBirthMillis(): Long =
        LocalDateTime.of(
            LocalDate.now().minusYears(16).plusDays(1),
            LocalTime.MIDNIGHT,
        ).toEpochSecond(ZoneOffset.UTC) * 1000

    override fun onPause() {
        super.onPause()
        // This drops all subscriptions from onResume, so the view is not updated while paused.
        compositeDisposable.clear()
    }
}

/*
 * Drives the refill-reminder notification settings screen with RxJava streams: views push click
 * and text events into relays exposed through Inputs, and Outputs turns them into checkbox states,
 * phone validation results, the save button's enabled state and the save outcome. Each checkbox
 * state is a boolean flipped per event with scan. On save, the latest checkbox states, phone
 * number and account type go to the repository as a refill reminder mode with a patch operation.
 * The prescription is then patched with the latest patch data, and the response is reduced to
 * success or not. The user's email and phone number feed the labels.
 */
package app.pharmacy.refill

import app.pharmacy.UserRepository
import android.util.Patterns
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.firstValidResult
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.network.ApiResponse
import app.mapping.presentValues
import app.account.validation.ValidationResult

/**
 * The stringResolver turns string resource ids into the text used for validation messages.
 */
class RxNotificationSettingsViewModel(
    val repository: UserRepository,
    private val stringResolver: (Int) -> String
) : ViewModel() {

    /**
     * Starts as null; a save click arriving before any account type is emitted is dropped by
     * withLatestFrom further down.
     */
    val currentAccountType: MutableInputField<DRxAccountType> = MutableInputField(null)
    val savePreferencesClicked: EventRelay<Unit> = EventRelay()
    /**
     * These relays are private, so views reach them only through Inputs, where they are typed as
     * EventSource.
     */
    private val updatePhoneNumberSubject = EventRelay<String>()
    private val validatePhoneNumberSubject = EventRelay<Unit>()
    private val emailCheckBoxClicked = EventRelay<Unit>()
    private val phoneNumberCheckBoxClicked = EventRelay<Unit>()
    val patchPrescriptionData: MutableInputField<PatchPrescriptionData> = MutableInputField(null)
    /**
     * Lazy, so the Inputs wrapper is created once on first access and always wraps the same relay
     * instances.
     */
    val inputs by lazy {
        Inputs(
            currentAccountType,
            savePreferencesClicked,
            updatePhoneNumberSubject,
            validatePhoneNumberSubject,
            emailCheckBoxClicked,
            phoneNumberCheckBoxClicked,
            patchPrescriptionData
        )
    }

    val outputs by lazy {
        // Pairs the email with the phone number, with a null phone number becoming an empty
        // string.
        val accountTypeLabels = repository.getUser()
            .presentValues()
            .map { user -> user.email to user.phoneNumber.orEmpty() }
        val phoneNumberObservable = updatePhoneNumberSubject.observable
        val phoneValidationResult = phoneNumberValidation(validatePhoneNumberSubject.observable)
        // Flips the seed false once per click, so two clicks emit false, true, false.
        val selectedEmailCheckboxObservable = emailCheckBoxClicked.observable
            .scan(false) { checked, _ -> !checked }
        // Counts validation results rather than raw clicks, so the box flips once for each result
        // that phoneNumberValidation emits.
        val selectedPhoneNumberCheckboxObservable = phoneNumberValidation(phoneNumberCheckBoxClicked.observable)
            .scan(false) { checked, _ -> !checked }

        // Each startWith gives withLatestFrom a value from the start; otherwise a save click
        // before any checkbox or phone event would be swallowed.
        val savePreferencesResult = savePreferencesClicked.observable
            .withLatestFrom(
                selectedEmailCheckboxObservable.startWith(false),
                selectedPhoneNumberCheckboxObservable.startWith(false),
                phoneNumberObservable.startWith(""),
                Function4 { _: Unit, emailEnabled: Boolean, phoneNumberEnabled: Boolean, phoneNumber: String ->
                    Triple(emailEnabled, phoneNumberEnabled, phoneNumber)
                }
            )
            .withLatestFrom(currentAccountType.observable)
            .switchMap { (request, accountType) ->
                val (emailEnabled, phoneNumberEnabled, phoneNumber) = request
                // switchMap discards the result of an earlier in-flight save when a new click
                // arrives, so only the latest request's result continues.
                repository.setRefillReminderMode(
                    accountType,
                    emailEnabled,
                    phoneNumberEnabled,
                    buildPatchOperation(phoneNumber)
                )
            }
            .withLatestFrom(
                patchPrescriptionData.observable,
                BiFunction { saved: Boolean, patchData: PatchPrescriptionData -> saved to patchData }
            )
            .switchMapSingle { (saved, patchData) ->
                repository.patchPrescription(patchData, saved)
            }
            .map { result -> result is ApiResponse.Success }

        // Enabled when either box is checked; for example, email true and phone false gives true,
        // and both false gives false.
        val enableSaveButton = Observables.combineLatest(
            selectedEmailCheckboxObservable.startWith(false),
            selectedPhoneNumberCheckboxObservable.startWith(false)
        ).map { (emailEnabled, phoneNumberEnabled) -> emailEnabled || phoneNumberEnabled }

        Outputs(
            phoneNumberValidation = phoneValidationResult,
            emailCheckboxChecked = selectedEmailCheckboxObservable,
            phoneCheckboxChecked = selectedPhoneNumberCheckboxObservable,
            savePreferencesResult = savePreferencesResult,
            saveButtonEnabled = enableSaveButton,
            accountTypeLabels = accountTypeLabels
        )
    }

    class Inputs(
        val currentAccountType: EventSource<DRxAccountType>,
        val savePreferencesClicked: EventSource<Unit>,
        val updatePhoneNumberObservable: EventSource<String>,
        val validatePhoneNumberObservable: EventSource<Unit>,
        val emailCheckBoxClicked: EventSource<Unit>,
        val phoneNumberCheckBoxClicked: EventSource<Unit>,
        val patchPrescriptionData: EventSource<PatchPrescriptionData>
    )


    class Outputs(
        val phoneNumberValidation: Observable<ValidationResult>,
        val emailCheckboxChecked: Observable<Boolean>,
        val phoneCheckboxChecked: Observable<Boolean>,
        val savePreferencesResult: Observable<Boolean>,
        val saveButtonEnabled: Observable<Boolean>,
        val accountTypeLabels: Observable<Pair<String, String>>
    )


    /**
     * Wraps the phone number in a Replace operation targeting the confirmed text-reminder phone
     * number path.
     */
    fun buildPatchOperation(value: String) =
        PatchOperation.Replace(
            value,
            "/turnOnTextRemindersPhoneNumberConfirmed"
        )

    // Validates the entered phone number each time the given observable emits.
    private fun phoneNumberValidation(validatePhoneObservable: Observable<Unit>): Observable<ValidationResult> = validatePhoneObservable
        .firstValidResult(
            updatePhoneNumberSubject.observable.startWith(""),
            { phoneNumber: String, message: String -> if (phoneNumber.isNotBlank()) Valid else InvalidMessage(message, false) } to stringResolver(R.string.rx_notification_settings_phone_number_validation_required),
            { phoneNumber: String, message: String -> if (Patterns.PHONE.matcher(phoneNumber).matches()) Valid else InvalidMessage(message, false) } to stringResolver(R.string.rx_notification_settings_phone_number_validation_required)
        )

}

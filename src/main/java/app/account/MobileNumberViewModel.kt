/*
 * Validates a typed mobile number and, on each save click, patches the latest number through the
 * user repository and then refreshes the account for the chosen account type. The inputs expose
 * the private relays as read-only sources. The outputs are built lazily from those same relays,
 * and the success and failure outputs both read one shared update stream.
 */
package app.account

import app.interop.createUnsafeLazy as unsafeLazy
import androidx.lifecycle.ViewModel
import app.account.validation.ValidationResult
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.presentValues
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class MobileNumberViewModel(
    val stringResolver: (Int) -> String,
    private val userRepository: UserRepository,
    accountType: DRxAccountType
) : ViewModel() {


    /**
     * Holds no value until the user enters a number.
     */
    private val mobileNumberInput = MutableInputField<String>()
    /**
     * Save clicks; a click before any number has been entered is dropped by the withLatestFrom
     * below.
     */
    private val doneClicked = EventRelay<Unit>()
    /**
     * Read only through withLatestFrom, so it must have emitted at least once or finished patches
     * are never refreshed or reported.
     */
    private val isMobileNumberNull = MutableInputField<Boolean>()
    private val accountTypeInput = MutableInputField<DRxAccountType>(accountType)

    val inputs by unsafeLazy {
        MobileNumberInputs(mobileNumberInput, doneClicked, isMobileNumberNull)
    }

    val outputs by unsafeLazy {
        val validation = mobileNumberInput.observable.map(SmsNumberValidator(this@MobileNumberViewModel))
        val isSaveEnabled = validation.map(IsValidResultPredicate)

        // switchMap drops an in-flight patch or refresh when a newer click arrives.
        // replay().refCount() lets both outputs share one subscription, so each click patches only
        // once.
        val updateResult =
            doneClicked.observable.withLatestFrom(mobileNumberInput.observable)
                .switchMap(PhoneNumberPatchMapper(userRepository))
                .replay()
                .refCount()
                .withLatestFrom(isMobileNumberNull.observable, accountTypeInput.observable)
                .switchMap { (patchResult, _, accountType) ->
                    userRepository.refreshAccount(accountType).map { patchResult }
                }
                .replay()
                .refCount()


        MobileNumberOutputs(
            isSaveEnabled,
            validation,
            updateResult.map { MobileNumberUpdateValueExtractor(it) as Option<Unit> }.presentValues(),
            updateResult.map { ResultErrorExtractor(it) as Option<Throwable> }.presentValues()
                .map(MobileNumberErrorMapper)
        )
    }

    class MobileNumberInputs(
        mobileNumber: MutableInputField<String>,
        saveButtonClicked: EventRelay<Unit>,
        isMobileNumberNull: MutableInputField<Boolean>
    ) {
        val mobileNumber: EventSource<String> = mobileNumber
        val saveButtonClicked: EventSource<Unit> = saveButtonClicked
        val isMobileNumberNull: EventSource<Boolean> = isMobileNumberNull

    }

    /**
     * saveResult carries the per-keystroke validation, not the patch result.
     */
    class MobileNumberOutputs(
        val isSaveEnabled: Observable<Boolean>,
        val saveResult: Observable<ValidationResult>,
        val saveSuccess: Observable<Unit>,
        val saveFailure: Observable<Unit>
    )

}

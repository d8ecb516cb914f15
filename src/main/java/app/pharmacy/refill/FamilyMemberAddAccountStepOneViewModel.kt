package app.pharmacy.refill

import account.menu.DialogDate
import address.ObservableDataProvider
import address.StoreRepository
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.RefillResourceSource
import app.interop.createUnsafeLazy
import app.mapping.NullableHelpers
import app.mapping.OptionalMapper
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import combine.PairCombiner
import form.TextInputState
import io.reactivex.Observable
import select.PairSelector
import tuples.TupleCombiner

/**
 * Holds the family-member verification form: inputs are pushed through the subjects, and all
 * screen output is read from uiState.
 */
class FamilyMemberAddAccountStepOneViewModel(
    val repository: ObservableDataProvider,
    val storeRepository: StoreRepository,
    val labelFormatter: (Int) -> String,
    val navigationEvents: RefillResourceSource
) : ViewModel() {

    /**
     * Exposes the same input objects typed only as EventSource, so holders of Subjects see that
     * narrower interface.
     */
    class Subjects(
        prescriptionNumber: MutableInputField<String>,
        store: MutableInputField<String>,
        birthDate: MutableInputField<DialogDate>,
        continueButtonClicked: EventRelay<Unit>,
        dateOfBirthClicked: EventRelay<Unit>,
    ) {
        val prescriptionNumber: EventSource<String> = prescriptionNumber
        val store: EventSource<String> = store
        val birthDate: EventSource<DialogDate> = birthDate
        val continueButtonClicked: EventSource<Unit> = continueButtonClicked
        val dateOfBirthClicked: EventSource<Unit> = dateOfBirthClicked
    }
    /**
     * Lazy so the lambda runs after construction; an eager initializer here would read the fields
     * declared below before they are set.
     */
    val subjects: Subjects by createUnsafeLazy {
        Subjects(
            prescriptionNumberSubject,
            storeSubject,
            birthDateSubject,
            continueButtonClicks,
            dateOfBirthClicks,
        )
    }

    /** The inputs under the name that the date picker's listener uses. */
    val subscribers get() = subjects

    val prescriptionNumberSubject: MutableInputField<String> = MutableInputField(null)
    val storeSubject: MutableInputField<String> = MutableInputField(null)
    val birthDateSubject: MutableInputField<DialogDate> = MutableInputField(null)
    val continueButtonClicks: EventRelay<Unit> = EventRelay()
    val dateOfBirthClicks: EventRelay<Unit> = EventRelay()

    /**
     * Built once on first access, so every caller shares the same wired streams.
     */
    val uiState: UiState2 by createUnsafeLazy {
        val prescriptionNumberState = prescriptionNumberSubject.observable.map(PrescriptionNumberValidator(this))
        val storeState = storeSubject.observable.map(StoreNumberValidator(this))
        // Reused by both the displayed date text and the date picker seed below.
        val dobLocalDate = birthDateSubject.observable.map(DateOfBirthValidator(this)).share()
        val dateOfBirthText = dobLocalDate.map(DateOfBirthFormatter)
        val continueButtonEnabled = Observable.combineLatest(
            storeState,
            prescriptionNumberState,
            dateOfBirthText,
            androidx.compose.ui.platform.u2_2()
        )
        val providerData = repository.observeData().map(ProviderDataMapper)
        val birthDateValue = birthDateSubject.observable.map(BirthDateMapper(this)).map(BirthDateValueMapper)
        // Bundles the latest prescription number, store, birth date and provider data into the
        // request input for each continue click.
        val verifyFamilyMemberInformationData = Observable.combineLatest(
            prescriptionNumberSubject.observable,
            storeSubject.observable,
            birthDateValue,
            providerData,
            TupleCombiner()
        )
        // Verification results; the navigation and error streams below are derived from it
        val results = continueButtonClicks.observable
            .withLatestFrom(verifyFamilyMemberInformationData, PairCombiner(0))
            .flatMap(VerifyRequestMapper(this))
            .publish()
            .autoConnect(10)
        // Only results for which ResultValueSelector yields a value pass on; the rest are dropped.
        val resultValues = NullableHelpers.presentValues(results.map(OptionalMapper(ResultValueSelector)))
        // The same value stream is split by two filters, one feeding navigation and one feeding a
        // Unit event.
        val navigation = resultValues.filter(NavigationResultFilter).map(NavigationResultMapper)
        val nonNavigationResultEvent = resultValues.filter(NonNavigationResultFilter).map(NonNavigationResultMapper)
        // Errors take the same unwrap path; each selector below raises its own Unit event only
        // when it yields a value.
        val errors = NullableHelpers.presentValues(results.map(OptionalMapper(ResultErrorSelector)))
        val firstErrorEvent = NullableHelpers.presentValues(errors.map(FirstErrorSelector)).map(FirstErrorEventMapper)
        val secondErrorEvent = NullableHelpers.presentValues(errors.map(SecondErrorSelector)).map(SecondErrorEventMapper)
        val thirdErrorEvent = NullableHelpers.presentValues(errors.map(ThirdErrorSelector)).map(ThirdErrorEventMapper)
        val fourthErrorEvent = NullableHelpers.presentValues(errors.map(FourthErrorSelector)).map(FourthErrorEventMapper)
        val fifthErrorEvent = NullableHelpers.presentValues(errors.map(FifthErrorSelector)).map(FifthErrorEventMapper)
        val sixthErrorEvent = NullableHelpers.presentValues(errors.map(SixthErrorSelector)).map(SixthErrorEventMapper)
        val seventhErrorEvent = NullableHelpers.presentValues(errors.map(SeventhErrorSelector)).map(SeventhErrorEventMapper)
        val eighthErrorEvent = NullableHelpers.presentValues(errors.map(EighthErrorSelector)).map(EighthErrorEventMapper)
        // startWith seeds the picker with defaultDateOfBirth until a birth date has been entered.
        val datePickerDate = dateOfBirthClicks.observable
            .withLatestFrom(dobLocalDate.startWith(defaultDateOfBirth), PairSelector(0))
            .map(DatePickerDateMapper)

        // Arguments are positional and many share the type Observable<Unit>, so swapping two error
        // events still compiles.
        UiState2(
            prescriptionNumberState,
            storeState,
            dateOfBirthText,
            continueButtonEnabled,
            navigation,
            firstErrorEvent,
            secondErrorEvent,
            thirdErrorEvent,
            fourthErrorEvent,
            fifthErrorEvent,
            sixthErrorEvent,
            seventhErrorEvent,
            eighthErrorEvent,
            datePickerDate,
            nonNavigationResultEvent,
        )
    }

    /**
     * Output streams for the screen, in the order the constructor call above passes them.
     */
    class UiState2(
        val prescriptionNumberState: Observable<TextInputState>,
        val storeState: Observable<TextInputState>,
        val dateOfBirthText: Observable<String>,
        val continueButtonEnabled: Observable<Boolean>,
        val navigation: Observable<VerifyFamilyMemberNav>,
        val firstErrorEvent: Observable<Unit>,
        val secondErrorEvent: Observable<Unit>,
        val thirdErrorEvent: Observable<Unit>,
        val fourthErrorEvent: Observable<Unit>,
        val fifthErrorEvent: Observable<Unit>,
        val sixthErrorEvent: Observable<Unit>,
        val seventhErrorEvent: Observable<Unit>,
        val eighthErrorEvent: Observable<Unit>,
        val datePickerDate: Observable<DialogDate>,
        val nonNavigationResultEvent: Observable<Unit>,
    )
}

/*
 * Holds the date-of-birth edit screen: picked dates, picker clicks and save clicks arrive on
 * relays, and lazily built outputs turn them into display text, the date the picker opens on, and
 * a save result from patching the user through profileStore.
 */
package app.account

import androidx.lifecycle.ViewModel
import account.menu.DialogDate
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.RefillResourceSource
import app.pharmacy.UserRepository
import io.reactivex.Observable
import support.StoreTimeFormats as DateFormats
import java.time.LocalDate

class DateOfBirthViewModel(
    val profileStore: UserRepository,
    val stringProvider: RefillResourceSource
) : ViewModel() {

    // Inputs (Public)
    val dateOfBirth = EventRelay<DialogDate>()
    val dateOfBirthClicked = EventRelay<Unit>()

    val saveButtonClicked = EventRelay<Unit>()

    val inputs by lazy { Inputs(dateOfBirth, dateOfBirthClicked, saveButtonClicked) }

    // The date the picker opens on before one is picked: the latest birth date that it allows.
    private val defaultDateOfBirth: LocalDate = LocalDate.now().minusYears(16)

    // Outputs (Public)


    val outputs by lazy {
        // autoConnect(3) connects only once three subscribers attach, the text stream and the two
        // withLatestFrom chains below, so no date reaches any of them until all three are
        // subscribed.
        val dateOfBirthLocalDate = dateOfBirth.observable
            .map(DateOfBirthMapper(this))
            .publish()
            .autoConnect(3)
        val dateOfBirthText = dateOfBirthLocalDate.map(DateOfBirthTextMapper(DateFormats.displayFormatter))
        // startWith gives a click before any pick a date, so the picker then opens on today minus
        // 16 years.
        val dateOfBirthState = dateOfBirthClicked.observable
            .withLatestFrom(dateOfBirthLocalDate.startWith(defaultDateOfBirth), ZipCombiner())
            .map(SelectedDateMapper.instance)
        // Without startWith, save clicks before a date is picked are dropped; switchMap disposes
        // an unfinished patch when a newer save arrives.
        val saveResult = saveButtonClicked.observable
            .withLatestFrom(dateOfBirthLocalDate, SaveClickCombiner())
            .map(DateOfBirthTextMapper(DateFormats.serverDateFormatter))
            .map(BirthdatePatchMapper)
            .switchMap(PatchUserFunction(profileStore))
            .map(SaveResultMapper.instance)


        Outputs(
            dateOfBirthState = dateOfBirthState,
            dateOfBirthText = dateOfBirthText,
            saveEnabled = saveResult
        )
    }

    class Outputs(
        val dateOfBirthState: Observable<DialogDate>,
        val dateOfBirthText: Observable<String>,
        val saveEnabled: Observable<Boolean>
    )


    class Inputs(
        val dateOfBirth: EventSource<DialogDate>,
        val dateOfBirthClicked: EventSource<Unit>,
        val saveButtonClicked: EventSource<Unit>
    )
}

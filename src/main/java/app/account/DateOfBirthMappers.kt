package app.account

import account.menu.DialogDate
import app.network.ApiResponse
import io.reactivex.functions.BiFunction
import java.time.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The picked date (its month zero-based, as the picker gives it) as a date, through the view model's resources. */
class DateOfBirthMapper(private val owner: DateOfBirthViewModel) : (DialogDate) -> LocalDate {
    override fun invoke(date: DialogDate): LocalDate = owner.stringProvider.toLocalDate(date)
}

/** A date written with [formatter]: the shown text or the form the server takes. */
class DateOfBirthTextMapper(private val formatter: DateTimeFormatter) : (LocalDate) -> String {
    override fun invoke(date: LocalDate): String =
        formatter.format(org.threeten.bp.LocalDate.of(date.year, date.monthValue, date.dayOfMonth))
}

/** A click with the date that stood when it came. */
class ZipCombiner<T : Any, U : Any> : BiFunction<T, U, Pair<T, U>> {
    override fun apply(first: T, second: U): Pair<T, U> = Pair(first, second)
}

/** The date a click opens the picker on, month zero-based as the picker takes it. */
class SelectedDateMapper : (Pair<*, LocalDate>) -> DialogDate {
    override fun invoke(click: Pair<*, LocalDate>): DialogDate =
        DialogDate(click.second.year, click.second.monthValue - 1, click.second.dayOfMonth)

    companion object {
        val instance = SelectedDateMapper()
    }
}

/** A save click takes the date that stood when it came. */
class SaveClickCombiner : BiFunction<Unit, LocalDate, LocalDate> {
    override fun apply(click: Unit, date: LocalDate): LocalDate = date
}

/** Whether the server took the change. */
class SaveResultMapper : (Any?) -> Boolean {
    override fun invoke(response: Any?): Boolean = response is ApiResponse.Success<*>

    companion object {
        val instance = SaveResultMapper()
    }
}

/*
 * Builds a DialogDate from a LocalDate and shifts the month to zero-based, so March (3) becomes 2.
 */
package app.pharmacy.refill

import account.menu.DialogDate
import org.threeten.bp.LocalDate

object DateMonthMapper : (LocalDate) -> DialogDate {
    override fun invoke(date: LocalDate): DialogDate = DialogDate(
        date.year,
        date.monthValue - 1,
        date.dayOfMonth
    )
}

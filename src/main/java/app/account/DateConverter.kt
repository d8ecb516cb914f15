/*
 * Builds a DialogDate from a CalendarDate, lowering the month by one (month 3 becomes 2) while
 * year and day pass through unchanged.
 */
package app.account

import account.menu.DialogDate
import time.CalendarDate

internal object DateConverter : (CalendarDate) -> DialogDate {
    override fun invoke(date: CalendarDate): DialogDate {
        return DialogDate(date.year, date.month.minus(1), date.day)
    }
}

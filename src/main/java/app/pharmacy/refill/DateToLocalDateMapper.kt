package app.pharmacy.refill

import account.menu.DialogDate
import app.calendar.CalendarDate

// Maps a CalendarDate to a DialogDate; the month is made zero-based.
internal object DateToLocalDateMapper : (CalendarDate) -> DialogDate {
    /**
     * Month 1 becomes 0 and month 12 becomes 11; year and day pass through unchanged.
     */
    override fun invoke(date: CalendarDate): DialogDate =
        DialogDate(date.year, date.month - 1, date.day)
}

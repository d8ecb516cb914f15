/*
 * Converts a picker date to a dialog date, decrementing the month by one (month 3 becomes 2) and
 * passing the day as dayOfMonth.
 */
package app.pharmacy.refill

import account.menu.DialogDate
import com.allelin.shoppersdrugmart.app.datepicker.PickerDate

object DateToRefillDateMapper : (PickerDate) -> DialogDate {
    override fun invoke(date: PickerDate) = DialogDate(year = date.year, dayOfMonth = date.day, month = date.month.dec())
}

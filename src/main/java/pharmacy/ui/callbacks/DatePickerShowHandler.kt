/*
 * Opens a spinner-style date picker that starts on the year, month and day of the given
 * DialogDate, and sends the picked date to a FamilyMemberDateSetListener bound to the same
 * fragment.
 */
package pharmacy.ui.callbacks

import android.app.DatePickerDialog
import account.menu.DialogDate
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

class DatePickerShowHandler(private val fragment: FamilyMemberAddAccountStepOneFragment) :
    Function1<DialogDate, Unit> {
    override fun invoke(date: DialogDate) {
        DatePickerDialog(
            fragment.requireContext(),
            R.style.SpinnerDatePickerStyle,
            FamilyMemberDateSetListener(fragment),
            date.year,
            date.month,
            date.day
        ).apply {
            show()
        }
    }
}

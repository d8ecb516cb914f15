/*
 * Forwards the date picked in a DatePickerDialog to the date-of-birth input of the fragment's view
 * model, wrapped as a DialogDate.
 */
package account.ui.handlers

import android.app.DatePickerDialog
import android.widget.DatePicker
import account.menu.DialogDate
import com.allelin.shoppersdrugmart.account.ui.EditDateOfBirthFragment

class DateOfBirthPickerListener(
    private val fragment: EditDateOfBirthFragment
) : DatePickerDialog.OnDateSetListener {
    /**
     * The month is forwarded unchanged, zero-based as DatePicker reports it (January is 0).
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        fragment.viewModel.inputs
            .dateOfBirth.emit(DialogDate(year, month, dayOfMonth))
    }
}

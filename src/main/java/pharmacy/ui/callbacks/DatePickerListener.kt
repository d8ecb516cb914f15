/*
 * Takes the date picked in the dialog and pushes it into the verification fragment's date-of-birth
 * state. The month arrives zero-based from DatePickerDialog and is stored unchanged, the same
 * convention the showing side passes in.
 */
package pharmacy.ui.callbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import account.menu.DialogDate
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class DatePickerListener(private val fragment: PharmacyVerificationStepOneConsolidationFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        fragment.viewModel.state.dateOfBirth.accept(DialogDate(year, month, day))
    }
}

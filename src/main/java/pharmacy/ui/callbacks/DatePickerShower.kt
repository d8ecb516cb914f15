/*
 * Opens a spinner-styled date picker seeded with a given date. It attaches a DatePickerListener,
 * so the picked date flows back into the same fragment's date-of-birth state.
 */
package pharmacy.ui.callbacks

import android.app.DatePickerDialog
import account.menu.DialogDate
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class DatePickerShower(private val fragment: PharmacyVerificationStepOneConsolidationFragment) :
    Function1<DialogDate, Unit> {

    /**
     * DatePickerDialog reads the month as zero-based, so DialogDate.month must follow that
     * convention; a month of 0 opens on January.
     */
    override fun invoke(dialogDate: DialogDate) {
        DatePickerDialog(
            fragment.requireContext(),
            R.style.SpinnerDatePickerStyle,
            DatePickerListener(fragment),
            dialogDate.year,
            dialogDate.month,
            dialogDate.day
        ).show()
    }
}

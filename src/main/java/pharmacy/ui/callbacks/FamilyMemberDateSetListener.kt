/*
 * Wraps the year, month and day picked in a platform date dialog into a DialogDate and pushes it
 * to the birth date input of the fragment's view model.
 */
package pharmacy.ui.callbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import account.menu.DialogDate
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

// Passes the picked birth date to the view model inputs
internal class FamilyMemberDateSetListener(val fragment: FamilyMemberAddAccountStepOneFragment) :
    DatePickerDialog.OnDateSetListener {

  override
  fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int): Unit {
    with(fragment.viewModel) {
      // The month arrives zero-based from DatePickerDialog and is passed on unchanged.
      subscribers.birthDate.accept(DialogDate(year, month, dayOfMonth))
    }
  }
}

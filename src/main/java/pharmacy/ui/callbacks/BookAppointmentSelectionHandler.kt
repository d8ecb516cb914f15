/*
 * Applies a picked dropdown item to the booking screen's province dropdown, reading the fragment's
 * binding each time it is called.
 */
package pharmacy.ui.callbacks

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment

class BookAppointmentSelectionHandler(private val fragment: BookAppointmentFragment) : (DropdownItem) -> Unit {

    override fun invoke(value: DropdownItem) {
        fragment.binding.let {
            it.provinceDropDown.setSelection(value)
        }
    }

}

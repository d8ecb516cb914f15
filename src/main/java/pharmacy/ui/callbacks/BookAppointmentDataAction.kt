/*
 * Pushes each loaded list into the fragment's province dropdown; the cast throws on a null list
 * but lets null elements through.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment
import account.menu.DropdownItem
import kotlin.jvm.internal.Lambda

// Fills the dropdown with the loaded data
internal class BookAppointmentDataAction(val fragment : BookAppointmentFragment) : Lambda<Unit>(1), Function1<List<DropdownItem?>?, Unit> {
  override fun invoke(it : List<DropdownItem?>?) : Unit {
    val data = it as List<DropdownItem>
    fragment.binding.provinceDropDown.setData(data)
  }
}

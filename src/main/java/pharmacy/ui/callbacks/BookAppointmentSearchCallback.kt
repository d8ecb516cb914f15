/*
 * Wraps the province string picked in the search in an optional value and hands it to the
 * fragment's view model as the selected province.
 */
package pharmacy.ui.callbacks

import app.mapping.NullableHelpers
import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment

class BookAppointmentSearchCallback(private val fragment: BookAppointmentFragment) : (String) -> Unit {
    override fun invoke(province: String) {
        fragment.viewModel.onProvinceSelected(NullableHelpers.toOptional(province))
    }
}

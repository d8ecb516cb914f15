/*
 * Wraps the search query string with toOptional and passes it to the view model's province
 * selection handler.
 */
package pharmacy.ui.callbacks

import app.mapping.toOptional
import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment

class BookApptSearchQuery(private val fragment: BookAppointmentFragment): Function1<String, Unit> {
    override fun invoke(query: String) {
        fragment.viewModel.onProvinceSelected(query.toOptional())
    }
}

package pharmacy.ui.callbacks

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment

/** Forwards the emitted option to the view model's handler. */
class BookAppointmentResultHandler(private val fragment: BookAppointmentFragment) :
    Function1<Option<String>, Unit> {

    /**
     * The option, empty or not, reaches onProvinceSelected unchanged.
     */
    override fun invoke(it: Option<String>) {
        with(fragment) { viewModel.onProvinceSelected(it) }
    }

}

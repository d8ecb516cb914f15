package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment
import pharmacy.autopay.ServiceItem

/** Submits the emitted results to the fragment's list adapter. */
class BookAppointmentListSubmitter(private val fragment: BookAppointmentFragment) :
    Function1<List<ServiceItem>, Unit> {

    /**
     * Each emission replaces the adapter's list with the given results.
     */
    override fun invoke(results: List<ServiceItem>) {
        with(fragment) { adapter.submitList(results) }
    }

}

package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment

/** Submits the emitted results to the fragment's list adapter. */
class BookAppointmentListSubmitter(private val fragment: BookAppointmentFragment) :
    Function1<List<Any>, Unit> {

    /**
     * Each emission replaces the adapter's list with the given results.
     */
    override fun invoke(results: List<Any>) {
        with(fragment) { adapter.submitList(results) }
    }

}

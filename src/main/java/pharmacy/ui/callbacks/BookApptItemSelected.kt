/*
 * Handles a selected appointment service item by navigating from the book appointment screen to
 * its info screen, passing that item along.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import com.allelin.shoppersdrugmart.pharmacy.ui.BookAppointmentFragment

class BookApptItemSelected(private val fragment: BookAppointmentFragment): Function1<BookApptServiceItem, Unit> {
    override fun invoke(item: BookApptServiceItem) {
        fragment.navigate(BookAppointmentToInfoAction(item))
    }
}

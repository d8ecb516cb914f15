/*
 * Builds the appointment-booking section for product details as an RxJava BiFunction: it returns a
 * spacer and a card when booking is enabled, and nothing otherwise.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import io.reactivex.functions.BiFunction
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyCardItem
import pharmacy.autopay.PharmacyItem

class BookAppointmentCardMapper(
    private val resolver: (Int) -> String
) : BiFunction<ProductDetailsData, Boolean, List<PharmacyItem>> {
    override fun apply(
        productDetailsData: ProductDetailsData,
        enableAppointmentBooking: Boolean
    ): List<PharmacyItem> =
        if (enableAppointmentBooking) {
            // The spacer comes before the card. The card takes its id from the product name, and
            // its title and detail text come from resolver applied to string resource ids.
            listOf(
                EmptySpaceItem(height = R.dimen.margin_large, color = R.color.content_background),
                PharmacyCardItem(
                    id = productDetailsData.name,
                    title = resolver(R.string.pharmacy_appointment_booking_title),
                    detail = resolver(R.string.pharmacy_appointment_booking_sub_title),
                    cardImage = R.drawable.ic_book_appointment,
                    null
                )
            )
        } else {
            // When booking is disabled, the empty list means this section adds no rows to any list
            // it is joined into.
            emptyList()
        }
}

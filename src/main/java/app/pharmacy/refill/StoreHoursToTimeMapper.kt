/*
 * Converts regular store hours into StoreHours entries, tagging each entry with its list position.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.models.StoreTime
import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours
import app.productlist.model.StoreHoursEntry

class StoreHoursToTimeMapper : (List<StoreRegularHours>) -> List<StoreHoursEntry.StoreHours> {
    /**
     * mapIndexed passes each position as the first StoreHours argument, so a three-day list yields
     * 0, 1 and 2; the opening, closing and day fields copy straight into StoreTime.
     */
    override fun invoke(list: List<StoreRegularHours>) =
        list.mapIndexed { index, storeRegularHours ->
            StoreHoursEntry.StoreHours(
                index,
                StoreTime(
                    storeRegularHours.openingHour, storeRegularHours.closingHour,
                    storeRegularHours.dayOfWeek, ""
                )
            )
        }
}

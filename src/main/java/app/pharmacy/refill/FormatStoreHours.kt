/*
 * Maps each of a store's regular hours to a new entry whose opening and closing times are parsed
 * and reformatted with one shared 24-hour format, keeping day of week and order.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours
import pharmacy.model.DRxStore
import support.StoreTimeFormats

object FormatStoreHours : (DRxStore) -> List<StoreRegularHours>  {
    override fun invoke(store: DRxStore): List<StoreRegularHours> {
        return store.regularHours.map {
            val f = StoreTimeFormats.format24Hr
            StoreRegularHours(f.format(f.parse(it.openingHour)), f.format(f.parse(it.closingHour)), it.dayOfWeek)
        }
    }
}

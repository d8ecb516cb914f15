/*
 * Wraps the given LatLong in a new StoreByLatLong, with no other transformation.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.model.LatLong
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreByLatLong

object StoreByLatLongMapper : (LatLong) -> StoreByLatLong {
    override fun invoke(latLong: LatLong): StoreByLatLong = StoreByLatLong(latLong)
}

/*
 * Copies a Location's latitude and longitude into a LatLong; other Location fields are dropped.
 */
package app.productlist

import android.location.Location
import com.allelin.shoppersdrugmart.app.model.LatLong

object LocationToLatLong : (Location) -> LatLong {
    override fun invoke(p1: Location): LatLong
            = LatLong(p1.latitude, p1.longitude)
}

/*
 * Converts an Android Location into a LatLong, passing latitude first, then longitude.
 */
package app.pharmacy.refill

import android.location.Location
import com.allelin.shoppersdrugmart.app.model.LatLong

class LocationToLatLongMapper : (Location) -> LatLong {
  override fun invoke(it: Location): LatLong {
    return LatLong(it.latitude, it.longitude)
  }
}

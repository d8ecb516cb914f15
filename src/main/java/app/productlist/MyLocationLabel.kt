package app.productlist

import android.location.Location

/**
 * Maps any location to the same fixed label; the coordinates are ignored.
 */
object MyLocationLabel : Function1<Location, String> {
    override fun invoke(it: Location) = "my location"
}

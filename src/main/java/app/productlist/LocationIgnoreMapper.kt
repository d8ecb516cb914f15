/*
 * Accepts a location and discards it, producing Unit.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.model.LatLong
import kotlin.jvm.internal.Lambda

object LocationIgnoreMapper : Lambda<Unit>(1), (LatLong) -> Unit {
    override fun invoke(p1: LatLong) {
    }
}

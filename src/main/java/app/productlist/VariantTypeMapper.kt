/*
 * Maps a variant picker's type to a tracking state: "SIZE" gives the size picker and "COLOR" gives
 * the colour picker. Matching is exact and case-sensitive, and any other type throws
 * IllegalArgumentException naming the type and the product.
 */
package app.productlist

import app.tracking.TrackingState
import app.actions.PdpColourPickerTracking
import app.actions.PdpSizePickerTracking
import app.productlist.model.PDPVariantPickerFragmentData

object VariantTypeMapper : (PDPVariantPickerFragmentData) -> TrackingState {
    override fun invoke(data: PDPVariantPickerFragmentData): TrackingState {
        return when (data.type) {
            "SIZE" -> PdpSizePickerTracking.INSTANCE
            "COLOR" -> PdpColourPickerTracking.INSTANCE
            else -> throw IllegalArgumentException("Unknown type ${data.type} for Product: ${data.productId}")
        }
    }
}

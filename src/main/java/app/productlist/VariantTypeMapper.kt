package app.productlist

import app.tracking.TrackingState
import app.actions.ColorVariantAnalytics
import app.actions.SizeVariantAnalytics
import app.productlist.model.PDPVariantPickerFragmentData

object VariantTypeMapper : (PDPVariantPickerFragmentData) -> TrackingState {
    override fun invoke(data: PDPVariantPickerFragmentData): TrackingState {
        // The match is case-sensitive: "size" or any unknown type throws and names the product id.
        return when (data.type) {
            "SIZE" -> SizeVariantAnalytics
            "COLOR" -> ColorVariantAnalytics
            else -> throw IllegalArgumentException("Unknown type ${data.type} for Product: ${data.productId}")
        }
    }
}

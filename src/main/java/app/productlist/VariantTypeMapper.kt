package app.productlist

import app.actions.AnalyticsData2
import app.actions.ColorVariantAnalytics
import app.actions.SizeVariantAnalytics
import app.productlist.model.PDPVariantPickerFragmentData

object VariantTypeMapper : (PDPVariantPickerFragmentData) -> AnalyticsData2 {
    override fun invoke(data: PDPVariantPickerFragmentData): AnalyticsData2 {
        // The match is case-sensitive: "size" or any unknown type throws and names the product id.
        return when (data.type) {
            "SIZE" -> SizeVariantAnalytics
            "COLOR" -> ColorVariantAnalytics
            else -> throw IllegalArgumentException("Unknown type ${data.type} for Product: ${data.productId}")
        }
    }
}

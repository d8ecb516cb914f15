/*
 * Holds variant picker data for one product; hashing and printing are hand-written, while equality
 * stays generated from all five fields.
 */
package app.productlist.model

import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData

data class PDPVariantPickerFragmentData(
    val stock: Int,
    val type: String,
    val variantName: String,
    val items: List<PDPVariantPickerData>,
    val productId: String
) {
    // stock comes first in the constructor but last in hashing and printing
    override fun hashCode(): Int {
        // Int overflow in these steps just wraps around, with no error.
        var result = type.hashCode()
        result = result * 31 + variantName.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + productId.hashCode()
        // Stock is added unscaled, so stock 5 versus 6 changes the hash by exactly 1.
        return result * 31 + stock
    }

    override fun toString(): String =
        "PDPVariantPickerFragmentData(type=$type, variantName=$variantName, items=$items, productId=$productId, stock=$stock)"
}

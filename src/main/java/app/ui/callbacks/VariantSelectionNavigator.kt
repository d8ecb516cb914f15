/*
 * Turns variant-picker data into a PdpVariantPickerAction and navigates to it from the product
 * page, passing type, variant name, product id, stock and the items list copied into an array.
 */
package app.ui.callbacks

import app.productlist.model.PDPVariantPickerFragmentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class VariantSelectionNavigator(private val fragment: BeautyPdpFragment) :
    Function1<PDPVariantPickerFragmentData, Unit> {
    override fun invoke(it: PDPVariantPickerFragmentData) {
        fragment.navigate(
            PdpVariantPickerAction(
                it.type,
                it.variantName,
                it.productId,
                it.stock,
                it.items.toTypedArray()
            )
        )
    }
}

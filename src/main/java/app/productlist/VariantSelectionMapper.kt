/*
 * Returns copies of the variant options in which isCurrent is true only where the code equals the
 * selected product code. If no code matches, every option gets false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

class VariantSelectionMapper(
    private val variantOptions: List<BeautyVariantOption>,
) : (String) -> List<BeautyVariantOption> {
    override fun invoke(selectedProductCode: String): List<BeautyVariantOption> {
        return variantOptions.map {
            it.copy(isCurrent = it.code == selectedProductCode)
        }
    }
}

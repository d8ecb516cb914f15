/*
 * Builds variant picker data for a product from the selected option. A COLOR selection yields
 * swatch entries for every COLOR variant of the product; any other selection yields size entries
 * that carry price, unit and stock for every SIZE variant. The picker's name and type come from
 * the selected option, while its product ID and stock come from the product.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData
import app.productlist.model.PDPVariantPickerFragmentData

object VariantPickerMapper : (Pair<BeautyVariantOption, BeautyProductDetails>) -> PDPVariantPickerFragmentData {
    override fun invoke(pair: Pair<BeautyVariantOption, BeautyProductDetails>): PDPVariantPickerFragmentData {
        val (selectedOption, product) = pair
        // Throws if the product has no variant options, so only products with variant options may
        // be passed in.
        val options = product.variantOptions!!

        val colorOption = selectedOption.takeIf { it.variantProductType == "COLOR" }
        // This is non-null only when the selected option is a COLOR variant; in that case even an
        // empty colour list is kept, and it suppresses the size fallback.
        val colors = colorOption
            ?.let {
                options.filter {
                    it.variantProductType == "COLOR"
                }.map { variantOption ->
                    PDPVariantPickerData.PDPVariantPickerColorData(
                        id = variantOption.code,
                        editorialColor = variantOption.editorialColor,
                        stock = variantOption.stock,
                        swatchColor = variantOption.swatchColor,
                        isCurrent = variantOption.isCurrent,
                    )
                }
            }
        // The elvis applies to the whole filter and map chain, so size entries are built only when
        // colors is null, and sizes holds the colour entries otherwise. For example, a SIZE
        // selection gives one entry per SIZE option and drops options of any other type.
        val sizes = colors ?: options.filter { it.variantProductType == "SIZE" }
            .map { variantOption ->
                PDPVariantPickerData.PDPVariantPickerSizeData(
                    id = variantOption.code,
                    priceData = variantOption.priceData,
                    variantSize = variantOption.variantSize,
                    isCurrent = variantOption.isCurrent,
                    unit = variantOption.unit,
                    stock = variantOption.stock,
                )
            }

        // The picker is named by the selected option's shade; productId comes from the product.
        return PDPVariantPickerFragmentData(
            variantName = selectedOption.editorialColor,
            productId = product.code,
            stock = product.stock,
            type = selectedOption.variantProductType,
            items = sizes,
        )
    }
}

package app.productlist

import app.beauty.BeautyProduct2
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData
import app.productlist.model.PDPVariantPickerFragmentData

object VariantPickerMapper : (Pair<BeautyVariantOption, BeautyProduct2>) -> PDPVariantPickerFragmentData {
    override fun invoke(pair: Pair<BeautyVariantOption, BeautyProduct2>): PDPVariantPickerFragmentData {
        val (selectedOption, product) = pair
        // Throws if the product has no variant options, so callers must supply them.
        val options = product.variantOptions!!

        // Colors are built only when the selected option is a COLOR variant.
        val colorOption = selectedOption.takeIf { it.variantProductType == "COLOR" }
        val colors = colorOption
            ?.let {
                options.filter {
                    it.variantProductType == "COLOR"
                }.map { variantOption ->
                    PDPVariantPickerData.PDPVariantPickerColorData(
                        code = variantOption.code,
                        colorHexCode = variantOption.editorialColor,
                        stockCheck = variantOption.stock,
                        swatch = variantOption.swatchColor,
                        isSelected = variantOption.isCurrent,
                    )
                }
            }
        // A non-null color list wins even when empty; otherwise SIZE options are mapped. In both
        // cases sizes holds a single option type.
        val sizes = colors ?: options.filter { it.variantProductType == "SIZE" }
            .map { variantOption ->
                PDPVariantPickerData.PDPVariantPickerSizeData(
                    code = variantOption.code,
                    price = variantOption.priceData,
                    variation = variantOption.variantSize,
                    isSelected = variantOption.isCurrent,
                    unit = variantOption.unit,
                    stockCheck = variantOption.stock,
                )
            }

        // baseProductCode comes from the selected option and productCode from the product.
        return PDPVariantPickerFragmentData(
            baseProductCode = selectedOption.code,
            productCode = product.code,
            stock = product.stock,
            variantProductType = selectedOption.variantProductType,
            sizes = sizes,
        )
    }
}

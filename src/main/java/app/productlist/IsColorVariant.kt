/*
 * Tests whether a variant option is a colour variant by exact, case-sensitive match on "COLOR".
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object IsColorVariant :
    (BeautyVariantOption) -> Boolean {
    override fun invoke(beautyVariantOption: BeautyVariantOption): Boolean =
        beautyVariantOption.variantProductType == "COLOR"
}

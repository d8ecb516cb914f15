package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

/** The variant of the list that is marked as the current one. */
object CurrentVariantSelector : (List<BeautyVariantOption>) -> BeautyVariantOption {
    override fun invoke(variants: List<BeautyVariantOption>): BeautyVariantOption = variants.first { it.isCurrent }
}

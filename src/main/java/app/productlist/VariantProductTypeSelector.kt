/*
 * Returns a beauty variant option's variantProductType, untyped and possibly null.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

private object VariantProductTypeSelector : (BeautyVariantOption) -> Any? {
    override operator fun invoke(option: BeautyVariantOption): Any? = option.variantProductType
}

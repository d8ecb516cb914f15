/*
 * True only when the option has a special price whose formatted value is non-empty.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object HasSpecialPrice : Function1<BeautyVariantOption, Boolean> {
    override fun invoke(option: BeautyVariantOption) =
        option.specialPrice != null && option.specialPrice?.formattedValue?.isNotEmpty() == true
}

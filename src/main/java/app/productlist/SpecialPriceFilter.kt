/*
 * Accepts a variant only when its special price exists and has non-empty formatted text. Its value
 * must also differ from the regular price, which counts as -1 when absent. Example: special 5
 * against regular 5 is rejected.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object SpecialPriceFilter : Function1<BeautyVariantOption, Boolean> {
    override fun invoke(beautyVariantOption: BeautyVariantOption): Boolean {
        val price = beautyVariantOption.specialPrice
        if (price == null || price.formattedValue.length <= 0 ||
            price.value == (beautyVariantOption.priceData?.value ?: -1)
        ) {
            return false
        }
        return true
    }
}

/*
 * Labels a variant by the type key in the pair: SIZE gives the size plus its unit, and any other
 * key gives the editorial color, or the normalized color when the editorial one is empty.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

object BeautyVariantLabelMapper : Function1<Pair<String, BeautyVariantOption>, String> {
    override fun invoke(pair: Pair<String, BeautyVariantOption>): String {
        val variant = pair.second
        return if (pair.first == "SIZE") {
            // For example, "50.0" with unit "ml" gives "50 ml".
            variant.variantSize.substringBefore('.') + " " + variant.unit
        } else {
            variant.editorialColor.takeIf { it.isNotEmpty() } ?: variant.normalizedColor
        }
    }
}

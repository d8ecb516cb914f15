/*
 * Ignores the member part of the pair and returns the product's variant prices as integers in
 * ascending order.
 */
package app.productlist

import account.menu.PcoMember
import app.beauty.BeautyProductDetails
import app.di5.Option

private object VariantPriceMapper : Function1<Pair<BeautyProductDetails, Option<PcoMember>>, List<Int>> {
    override fun invoke(pair: Pair<BeautyProductDetails, Option<PcoMember>>): List<Int> {
        val (product) = pair
        // A variant without price data counts as 0.
        val prices = product.variantOptions?.map { option ->
            option.priceData?.value?.toInt() ?: 0
        }

        // A product with no variant options gives an empty list. Prices 5, 0 and 3 come back as 0,
        // 3, 5.
        return prices.orEmpty().sorted()
    }
}

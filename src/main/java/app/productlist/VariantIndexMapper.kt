/*
 * Wraps gift card amounts as price chips placed between two spacer chips.
 */
package app.productlist

import app.productlist.model.ProductChip

object VariantIndexMapper : Function1<List<Int>, List<ProductChip>> {
    override fun invoke(prices: List<Int>): List<ProductChip> {
        val chipsList = mutableListOf<ProductChip>()
        chipsList.add(ProductChip.PriceChipsSpace(-1000))
        // Each chip takes its input position as its index, so [25, 50] gives chips with index 0
        // and 1.
        val giftCardList = prices.mapIndexed { index, amount ->
            ProductChip.GiftCardPriceChips(index, amount, false)
        }
        chipsList.addAll(giftCardList)
        chipsList.add(ProductChip.PriceChipsSpace(-2000))
        // An empty price list still yields the two spacer chips.
        return chipsList.toList()
    }
}

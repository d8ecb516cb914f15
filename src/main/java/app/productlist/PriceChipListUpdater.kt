/*
 * Marks the chosen gift card price chip as selected in a chip list. It walks the chips in order,
 * rebuilds the one whose chipId equals the chosen chip's priceId, copies every other chip
 * unchanged, and returns a read-only list.
 */
package app.productlist

import app.productlist.model.ProductChip
import app.productlist.model.ProductChip.GiftCardPriceChips

private object PriceChipListUpdater :
    (Pair<GiftCardPriceChips, List<ProductChip>>) -> List<ProductChip> {
    override operator fun invoke(
        pair: Pair<GiftCardPriceChips, List<ProductChip>>
    ): List<ProductChip> {
        val currentGiftCardPriceChip = pair.first
        val priceChips = pair.second
        val tempChipList = mutableListOf<ProductChip>()

        priceChips.map {
            // The rebuilt chip takes its id and amount from the matching list chip, not from the
            // chosen one; a matching chip that is not a gift card price chip is left out. For
            // chips with ids 1 and 2 and a chosen priceId of 2, the result is chip 1 unchanged and
            // chip 2 selected.
            if (currentGiftCardPriceChip.priceId == it.chipId) {
                (it as? GiftCardPriceChips)?.let { cardPriceChip ->
                    tempChipList.add(
                        GiftCardPriceChips(
                            id = cardPriceChip.priceId,
                            amount = cardPriceChip.price,
                            isSelected = true
                        )
                    )
                }
            } else {
                // Non-matching chips keep their own isSelected value, so a chip selected earlier
                // stays selected.
                tempChipList.add(it)
            }
        }

        return tempChipList.toList()
    }
}

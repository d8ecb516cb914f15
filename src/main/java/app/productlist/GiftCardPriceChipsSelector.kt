/*
 * Returns a new read-only list in which only the chip at index 1 is replaced by a checked copy
 * with the same id and type; the input list is left unchanged and the other chips keep their
 * state.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.GiftCardPriceChipsAdapterData

/** [Function] Automatically selects the gift card price chip in the list of chips */
object GiftCardPriceChipsSelector :
    (List<GiftCardPriceChipsAdapterData>) -> List<GiftCardPriceChipsAdapterData> {
    override fun invoke(
        chips: List<GiftCardPriceChipsAdapterData>
    ): List<GiftCardPriceChipsAdapterData> {
        val mutableList = chips.toMutableList()
        // Throws if there are fewer than two chips or if the entry at index 1 is not a
        // GiftCardPriceChips.
        val giftCardChip = mutableList[1] as GiftCardPriceChipsAdapterData.GiftCardPriceChips

        mutableList[1] =
            GiftCardPriceChipsAdapterData.GiftCardPriceChips(
                chipId = giftCardChip.chipId,
                chipType = giftCardChip.chipType,
                isChecked = true,
            )
        val updatedList = mutableList.toList()
        return updatedList
    }
}

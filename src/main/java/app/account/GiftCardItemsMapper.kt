package app.account

import app.accountlist.ProductItem
import app.beauty.AccountDetailsResponse

object GiftCardItemsMapper : Function1<Pair<AccountDetailsResponse, Boolean>, List<ProductItem.GiftCard>> {
    override fun invoke(p1: Pair<AccountDetailsResponse, Boolean>): List<ProductItem.GiftCard> {
        val giftCardsEnabled = p1.second

        return if (giftCardsEnabled) {
            val productItems = mutableListOf<ProductItem.GiftCard>()

            // A null page list yields an empty result even with gift cards enabled.
            p1.first.giftCardEntries.orEmpty().forEachIndexed { index, pageKey ->
                val last = index == p1.first.giftCardEntries.orEmpty().size - 1

                productItems.add(if (last) ProductItem.GiftCard(pageKey, true) else ProductItem.GiftCard(pageKey, false))
            }

            productItems.toList()
        } else {
            emptyList()
        }
    }
}

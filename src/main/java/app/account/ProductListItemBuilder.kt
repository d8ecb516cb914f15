/*
 * Builds one flat item list with products first, then gifts, then samples. The last row of each
 * group is marked, and spacers close the groups. When samples exist, gifts and samples form one
 * run: no gift is marked last and no spacer sits between them. The recycling-fee flag reaches only
 * product rows.
 */
package app.account

import app.accountlist.ProductItem
import app.beauty.PageKey
import support.Tuple4

object ProductListItemBuilder :
    (Tuple4<List<PageKey>, List<PageKey>, List<PageKey>, Boolean>) -> List<ProductItem> {
    override fun invoke(it: Tuple4<List<PageKey>, List<PageKey>, List<PageKey>, Boolean>): List<ProductItem> {
        // Destructured in tuple order: products, samples, gifts, fee flag. Gifts are still laid
        // out before samples.
        val (
            products,
            samples,
            gifts,
            showRecyclingFee
        ) = it


        // All three lists empty gives an empty result with no spacers.
        val productItems = mutableListOf<ProductItem>()

        if (products.isNotEmpty()) {
            // Only the last product gets true; three products, for example, give false, false,
            // true, followed by one spacer.
            products.forEachIndexed { i: Int, product: PageKey ->
                if (i == products.size - 1) {
                    productItems.add(
                        ProductItem.Product2(product, showRecyclingFee, true)
                    )
                } else {
                    productItems.add(
                        ProductItem.Product2(product, showRecyclingFee, false)
                    )
                }
            }
            productItems.add(ProductItem.Spacer())
        }

        if (gifts.isNotEmpty()) {
            // With samples present no gift is marked last. Two gifts and one sample, for example,
            // give Gift false, Gift false, Sample true, Spacer.
            gifts.forEachIndexed { i: Int, gift: PageKey ->
                if (i == gifts.size - 1 && samples.isEmpty()) {
                    productItems.add(ProductItem.Gift(gift, true))
                } else {
                    productItems.add(ProductItem.Gift(gift, false))
                }
            }
            // The gifts get their own spacer only when no samples follow.
            if (samples.isEmpty()) {
                productItems.add(ProductItem.Spacer())
            }
        }

        if (samples.isNotEmpty()) {
            samples.forEachIndexed { i: Int, sample: PageKey ->
                if (i == samples.size - 1) {
                    productItems.add(ProductItem.Sample(sample, true))
                } else {
                    productItems.add(ProductItem.Sample(sample, false))
                }
            }
            productItems.add(ProductItem.Spacer())
        }


        // toList makes a new read-only list, so callers cannot add to the list built here.
        val list = productItems.toList()
        return list
    }
}

/*
 * Merges four stream values into one product list page for an RxJava four-source combine. The
 * product value must be a success, the favourites a map from product id to flag, and both CRM
 * values options. On a page that is not the favourites page, and when the favourites map is empty,
 * the page gets whichever sponsored hero banner and disclaimer are present. Otherwise each
 * product's favourite flag is refreshed from the map and the CRM values are ignored.
 */
package app.productlist

import app.beauty.ProductItem
import app.beauty.ProductListPage
import app.model.Result
import app.di5.Option
import app.productlist.model.SponsoredPlpHeroItem
import app.productlist.model.SponsoredPlpLegalDisclaimer
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/** Combines product list result with favourites or the optional sponsored hero/disclaimer. */
class ProductListCombiner<T1, T2, T3, T4, R>(private val pageInputData: ProductListPageInputData) :
    io.reactivex.functions.Function4<T1, T2, T3, T4, R> {
    override fun apply(
        productList: T1 & Any,
        favourites: T2 & Any,
        crmProductImages: T3 & Any,
        crmDisclaimer: T4 & Any
    ): R & Any {
        // These casts throw if an upstream emits anything else, such as a failure result, which
        // ends the combined stream with an error.
        val result = productList as Result.Success<*>
        val heroItem = crmProductImages as Option<*>
        val legalDisclaimer = crmDisclaimer as Option<*>
        val favouriteProductsMap = favourites as Map<String, Boolean>

        // Example: a normal PLP with an empty favourites map takes this branch, while the
        // favourites page, or any non-empty map, skips the sponsored content.
        if (!pageInputData.isFavourites && favouriteProductsMap.isEmpty()) {
            // Both-present is checked first; otherwise the single-option branches below would
            // attach only one of the two.
            if (heroItem !is Option.None && legalDisclaimer !is Option.None) {
                val products = (result.data as ProductListPage)
                // hero banner and disclaimer to be added
                return products.copy(
                    heroBanner = heroItem.getOrNull() as SponsoredPlpHeroItem?,
                    disclaimer = (legalDisclaimer.getOrNull() as SponsoredPlpLegalDisclaimer?)?.disclaimer
                ) as (R & Any)
            }
            if (heroItem !is Option.None) {
                val products = (result.data as ProductListPage)
                // only hero banner to be added
                return products.copy(
                    heroBanner = heroItem.getOrNull() as SponsoredPlpHeroItem?
                ) as (R & Any)
            }
            if (legalDisclaimer !is Option.None) {
                val products = (result.data as ProductListPage)
                // only disclaimer to be added
                return products.copy(
                    disclaimer = (legalDisclaimer.getOrNull() as SponsoredPlpLegalDisclaimer?)?.disclaimer
                ) as (R & Any)
            }
            // nothing to add
            return result.data as (R & Any)
        }

        // add is favourite field value for each product
        val page = result.data as ProductListPage
        // Products missing from the map keep their own flag: with the map {"a" to true} and
        // products a and b, a becomes a favourite and b keeps its existing value.
        val products =
            page.products.map {
                ProductItem(
                    isFavourite = favouriteProductsMap[it.id]
                        ?: it.isFavourite,
                    brandName = it.brandName,
                    strikeThroughPrice = it.strikeThroughPrice,
                    ribbon = it.ribbon,
                    isOutOfStock = it.isOutOfStock,
                    price = it.price,
                    formattedPrice = it.formattedPrice,
                    productName = it.productName,
                    id = it.id,
                    imageUrl = it.imageUrl,
                    offer = it.offer,
                    rating = it.rating,
                    formattedStrikeThroughPrice = it.formattedStrikeThroughPrice,
                    priceRange = it.priceRange,
                    pwpThresholdPrice = it.pwpThresholdPrice,
                    isThoughtfulChoices = it.isThoughtfulChoices,
                    reviewCount = it.reviewCount,
                    badges = it.badges,
                    baseOptimumPoints = it.baseOptimumPoints,
                    bonusOptimumPoints = it.bonusOptimumPoints,
                    specialPrice = it.specialPrice,
                    holidayGiftValue = it.holidayGiftValue,
                    sponsoredCreative = it.sponsoredCreative,
                    position = it.position,
                    productType = it.productType,
                    isInStoreExclusive = it.isInStoreExclusive,
                )
            }

        // Only the product list is replaced; the hero banner and disclaimer stay as the incoming
        // page held them.
        val newState = page.copy(
            products = products
        )

        return newState as (R & Any)
    }
}

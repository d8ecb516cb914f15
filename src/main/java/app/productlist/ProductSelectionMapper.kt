/*
 * Turns a tapped product card into a repository addToCart call and attaches analytics tracking to
 * it.
 */
package app.productlist

import app.checkout.flow.ViewStore
import app.productlist.model.CategoryProductCardItem
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

class ProductSelectionMapper(
    val repository: ShopRepository,
    val pageInput: ProductListPageInputData,
    val mapper: ReviewFilter,
    val analytics: ViewStore,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<CategoryProductCardItem, Any?> {
    override fun invoke(categoryProductCard: CategoryProductCardItem): Any?  {

        // The second argument is the inverse of the card's isFavourite. The tracker runs only when
        // the returned source succeeds.
        return repository.addToCart(
            categoryProductCard.productId, !categoryProductCard.isFavourite
        ).doOnSuccess(PlpAnalyticsTracker(pageInput, mapper, categoryProductCard, analytics))
    }
}

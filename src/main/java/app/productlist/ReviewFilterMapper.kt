/*
 * Extracts sponsored products matching a review key from a successful product list page.
 */
package app.productlist

import app.beauty.ProductListPage
import app.model.Result

class ReviewFilterMapper(
    private val filter: ReviewFilter
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Pair<*, *>, Any?> {
    override fun invoke(p1: Pair<*, *>): Any? {
        // The pair must hold a ReviewFilter.ReviewKey first and a Result.Success wrapping a
        // ProductListPage second, otherwise the casts throw.
        return (p1.second as Result.Success<*>).data.let {
            (it as ProductListPage).products.filter { product ->
                product.sponsoredCreative != null &&
                        filter.isSponsoredCategoryMatch(p1.first as ReviewFilter.ReviewKey, product)
            }
        }
    }
}

/*
 * Wraps the reviews list of a GetReviews result in an Option, typed as a list of bag items.
 */
package app.productlist

import app.beauty.GetReviews
import app.di5.Option
import app.mapping.toOptional

object BagItemFormatter : (GetReviews.Result) -> Option<List<BagItem>> {
    override fun invoke(result: GetReviews.Result): Option<List<BagItem>> = result.reviews.toOptional()
}

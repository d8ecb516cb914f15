/*
 * Accepts a reviews state and discards it without any effect.
 */
package app.productlist

import app.beauty.ReviewsState

object IgnoreValue : (ReviewsState) -> Unit {
    override fun invoke(it: ReviewsState) {
    }
}

/*
 * Takes the third element of a triple and returns its average rating. The result can be null.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object ProductFieldSelector : Function1<Triple<*, *, BeautyProductDetails>, Double?> {
    override fun invoke(it: Triple<*, *, BeautyProductDetails>) = it.third.averageRating
}

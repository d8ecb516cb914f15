package app.productlist

import app.beauty.BeautyProduct2

/**
 * Reads averageRating from the third element; a null rating passes through unchanged.
 */
object ProductFieldSelector : Function1<Triple<*, *, BeautyProduct2>, Double?> {
    override fun invoke(it: Triple<*, *, BeautyProduct2>) = it.third.averageRating
}

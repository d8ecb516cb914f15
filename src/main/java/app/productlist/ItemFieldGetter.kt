package app.productlist

import app.beauty.BeautyProduct2

/** Function1 adapter returning product optimum points. */
object ItemFieldGetter : Function1<BeautyProduct2, Any?> {
    /**
     * The return type is Any?, so callers receive the points value untyped.
     */
    override fun invoke(it: BeautyProduct2): Any? = it.baseOptimumPoints
}

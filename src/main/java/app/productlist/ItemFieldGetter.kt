package app.productlist

import app.beauty.BeautyProductDetails

/** Function1 adapter returning product optimum points. */
object ItemFieldGetter : Function1<BeautyProductDetails, Any?> {
    /**
     * The return type is Any?, so callers receive the points value untyped.
     */
    override fun invoke(it: BeautyProductDetails): Any? = it.baseOptimumPoints
}

package app.productlist

import app.beauty.BeautyProduct2

object ItemIdGetter : Function1<BeautyProduct2, String> {
    /**
     * Returns the product code as a non-null String.
     */
    override fun invoke(it: BeautyProduct2): String = it.code
}

package app.productlist

import app.beauty.BeautyProduct2
import kotlin.jvm.internal.Lambda

object IgnoreProductAction : Lambda<Unit>(1), Function1<BeautyProduct2, Unit> {
    /**
     * Drops the product and returns Unit; the input is never read.
     */
    override fun invoke(p1: BeautyProduct2) {
    }
}

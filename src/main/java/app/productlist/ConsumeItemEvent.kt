package app.productlist

import app.beauty.BeautyProduct2

/** Function1 that ignores the incoming product. */
object ConsumeItemEvent : Function1<BeautyProduct2, Unit> {
    /**
     * Returns Unit for every product without reading any of its fields.
     */
    override fun invoke(it: BeautyProduct2) {}
}

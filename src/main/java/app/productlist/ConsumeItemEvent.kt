package app.productlist

import app.beauty.BeautyProductDetails

/** Function1 that ignores the incoming product. */
object ConsumeItemEvent : Function1<BeautyProductDetails, Unit> {
    /**
     * Returns Unit for every product without reading any of its fields.
     */
    override fun invoke(it: BeautyProductDetails) {}
}

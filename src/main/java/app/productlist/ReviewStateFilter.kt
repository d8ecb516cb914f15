package app.productlist

/** A product with reviews. */
object ReviewStateFilter : (Int) -> Boolean {
    override fun invoke(reviewCount: Int): Boolean = reviewCount > 0
}

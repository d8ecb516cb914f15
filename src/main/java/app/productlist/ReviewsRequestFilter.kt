package app.productlist

/** A product's reviews are asked for only while ratings and reviews are on, and only for a product code. */
object ReviewsRequestFilter : (Pair<String, Boolean>) -> Boolean {
    override fun invoke(request: Pair<String, Boolean>): Boolean = request.second && request.first.isNotEmpty()
}

package app.productlist

/** True when the cart's gift-card rows are not empty, i.e. the cart holds purchased gift cards. */
object GiftCardsAvailableFn : (List<*>) -> Boolean {
    override fun invoke(rows: List<*>): Boolean = rows.isNotEmpty()
}

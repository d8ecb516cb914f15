package app.productlist

/** A payment choice is done, whatever the cart that came back: the screen closes. */
object SelectionResultMapper : (Any) -> Unit {
    override fun invoke(result: Any) = Unit
}

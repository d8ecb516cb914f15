package app.productlist

/** Marks that the delivery-mode rows have loaded. */
object ItemsLoadedMapper : (List<*>) -> Unit {
    override fun invoke(items: List<*>) = Unit
}

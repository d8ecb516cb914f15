package app.productlist

/** The reloaded bag's state is only a signal that the bag changed. */
object RefreshResultMapper : (Any?) -> Unit {
    override fun invoke(state: Any?) = Unit
}

package app.productlist

/**
 * Applies the shared lookup helper to the emitted list with this item's id.
 */
class IdMatchFilter(
    private val itemId: String
) : Function1<List<*>, Any?> {
    override fun invoke(it: List<*>): Any? {
        // Passes the stored id first and the emitted list second.
        return androidx.collection.c_2.a0(itemId, it)
    }
}

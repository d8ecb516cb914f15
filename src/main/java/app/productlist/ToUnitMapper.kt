/*
 * Accepts any pair and returns Unit, discarding both values.
 */
package app.productlist

object ToUnitMapper : (Pair<*, *>) -> Unit {
    override fun invoke(
            ignored: Pair<*, *>
    ) {
        // no-op
    }
}

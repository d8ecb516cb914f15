/*
 * True only above zero, so 1 passes and 0 fails; it selects the merged-cart branch.
 */
package app.cart

object PositiveInt : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return (it) > 0
    }
}

/*
 * True for zero and below, so a count of 0 passes and 1 fails; it selects the dropped-cart branch.
 */
package app.cart

object NotPositiveInt : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return (it) <= 0
    }
}

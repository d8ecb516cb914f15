/*
 * Accepts a boolean and does nothing with it, returning Unit.
 */
package app.productlist

object DiscardBooleanMapper : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

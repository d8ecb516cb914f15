/*
 * Accepts a boolean and discards it, returning Unit.
 */
package app.productlist

object UnitBooleanMapper : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

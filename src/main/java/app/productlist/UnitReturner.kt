/*
 * Takes a Boolean and discards it, mapping any value to Unit.
 */
package app.productlist

object UnitReturner : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}
}

/*
 * Discards the boolean, mapping any input, true or false, to Unit.
 */
package app.productlist

object ReturnUnitFromBoolean : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }

}

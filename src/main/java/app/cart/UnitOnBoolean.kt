/*
 * Maps any Boolean, true or false, to Unit and discards its value.
 */
package app.cart

object UnitOnBoolean : (Boolean) -> Unit {
    override fun invoke(it: Boolean): Unit {
        return Unit
    }
}

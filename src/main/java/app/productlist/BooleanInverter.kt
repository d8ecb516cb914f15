/*
 * Function that returns the negation of its Boolean argument.
 */
package app.productlist

object BooleanInverter : Function1<Boolean, Boolean> {
    override fun invoke(flag: Boolean): Boolean {
        return !flag
    }
}

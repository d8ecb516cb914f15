/*
 * Function that returns the logical inverse of its Boolean argument.
 */
package app.bag.mapping

object NegateBoolean : Function1<Boolean, Boolean> {
    override fun invoke(value: Boolean): Boolean = value.not()
}

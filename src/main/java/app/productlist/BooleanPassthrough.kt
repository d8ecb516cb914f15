/*
 * Identity mapping that returns the Boolean it is given.
 */
package app.productlist

object BooleanPassthrough : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean) = it
}

/*
 * Identity function on Boolean that returns its input unchanged.
 */
package app.account

object BooleanIdentity : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean) = it
}

/*
 * Returns the given flag unchanged, for use as a predicate function.
 */
package app.dashboard3

object BooleanIdentity2 : Function1<Boolean, Boolean> {

    override fun invoke(allow: Boolean): Boolean {
        return allow
    }

}

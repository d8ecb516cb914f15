/*
 * Inverts the flag, so a filter using it keeps only false values.
 */
package app.dashboard3

object NegateAllowFlagValue : Function1<Boolean, Boolean> {

    override fun invoke(allow: Boolean): Boolean {
        return !allow
    }

}

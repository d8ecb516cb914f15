/*
 * Returns the negation of a pair's second element, which must be a Boolean.
 */
package app.account

object NegateBooleanSelector : Function1<Pair<*, *>, Boolean> {
    override fun invoke(it: Pair<*, *>): Boolean {
        return !(it.second as Boolean)
    }
}

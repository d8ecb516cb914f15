/*
 * Returns the given pair itself, unchanged.
 */
package app.account

object IdentityMapper : (Pair<*, *>) -> Pair<*, *> {
    override fun invoke(p1: Pair<*, *>): Pair<*, *> {
        return p1
    }
}

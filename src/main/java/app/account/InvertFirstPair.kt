/*
 * Returns the negated second element paired with the third; a null second throws.
 */
package app.account

object InvertFirstPair : Function1<Triple<*, Boolean?, Boolean?>, Pair<Boolean, Boolean?>> {
    override fun invoke(p1: Triple<*, Boolean?, Boolean?>): Pair<Boolean, Boolean?> =
            !p1.second!! to p1.third
}

/*
 * Drops the first element and pairs the negated middle flag with the unchanged third, so (x, true,
 * false) becomes (false, false).
 */
package app.account

object NegatedFirstPairMapper : (Triple<*, Boolean, Boolean>) -> Pair<Boolean, Boolean> {
  override fun invoke(p1: Triple<*, Boolean, Boolean>): Pair<Boolean, Boolean> {
    return Pair(!p1.second, p1.third)
  }
}

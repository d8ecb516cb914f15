/*
 * True only when both flags are false, so (false, false) is the single case that returns true.
 */
package app.account

object NeitherEnabledPredicate : (Pair<Boolean, Boolean>) -> Boolean {
  override fun invoke(p1: Pair<Boolean, Boolean>): Boolean {
    return !p1.first && !p1.second
  }
}

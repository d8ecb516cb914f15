/*
 * Returns the pair's Boolean second element unchanged and ignores the first.
 */
package app.account

object IdentityBooleanSelector : (Pair<*, Boolean>) -> Boolean {
  override fun invoke(p1: Pair<*, Boolean>): Boolean {
    return p1.second
  }
}

/*
 * True when either the show-only flag or the toggle-access flag is set.
 */
package app.account

object PhoneOrToggleCombiner : (Pair<Boolean, Boolean>) -> Boolean {
  override fun invoke(combinedArgs: Pair<Boolean, Boolean>): Boolean {
    val (showOnly, shouldToggleAccess) = combinedArgs

    return showOnly || shouldToggleAccess
  }
}

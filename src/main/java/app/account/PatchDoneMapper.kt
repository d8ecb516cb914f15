/*
 * Discards a pair of any types, mapping every emission to Unit.
 */
package app.account

object PatchDoneMapper : (Pair<*, *>) -> Unit {

  override fun invoke(value: Pair<*, *>) {}
}

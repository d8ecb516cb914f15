/*
 * Accepts any triple and does nothing, returning Unit wherever such a callback is expected.
 */
package app.account

object UnitNoOpAction : (Triple<*, *, *>) -> Unit {
  override fun invoke(p1: Triple<*, *, *>) = Unit
}

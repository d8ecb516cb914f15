/*
 * Accepts a Unit or null and does nothing with it.
 */
package app.ui.callbacks

object NoOpHandler : (Unit?) -> Unit {
  override fun invoke(p1: Unit?) {}
}

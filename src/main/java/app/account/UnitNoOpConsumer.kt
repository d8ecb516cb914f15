/*
 * Accepts any Result and does nothing, returning Unit wherever a result consumer is expected.
 */
package app.account

import app.model.Result

object UnitNoOpConsumer : (Result<*>) -> Unit {
  override fun invoke(p1: Result<*>) = Unit
}

package app.pharmacy.refill

import app.model.Result

/**
 * Used to ignore the value of a result and map it to Unit
 */
class DiscardResultValue : (Result<*>) -> Unit {
  /**
   * The input is never read, and any result yields Unit.
   */
  override fun invoke(
    it: Result<*>
  ) {
  }
}

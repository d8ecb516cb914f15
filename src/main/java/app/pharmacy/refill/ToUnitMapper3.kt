package app.pharmacy.refill

import app.model.Result

/**
 * Used to ignore the value of a result and map it to Unit
 */
class ToUnitMapper3 : (Result<*>) -> Unit {
  /**
   * The input is never read, and any result yields Unit.
   */
  override fun invoke(
    it: Result<*>
  ) {
  }
}

/*
 * Function object that takes an OperationResult and does nothing with it.
 */
package app.productlist

import app.beauty.OperationResult

private object IgnoreResultLambda : (OperationResult) -> Unit {
  override fun invoke(p1: OperationResult) {
  }
}

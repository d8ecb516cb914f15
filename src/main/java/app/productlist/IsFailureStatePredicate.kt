/*
 * Returns true only when the OperationResult is the Loading case.
 */
package app.productlist

import app.beauty.OperationResult

object IsFailureStatePredicate : (OperationResult) -> Boolean {
  override fun invoke(it: OperationResult) = it is OperationResult.Loading
}

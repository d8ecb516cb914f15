/*
 * True only for a Result.Success, whatever its data type.
 */
package app.productlist

import app.model.Result

private object IsListLoadedPredicate : (Result<*>) -> Boolean {
  override fun invoke(it: Result<*>) = it is Result.Success<*>
}

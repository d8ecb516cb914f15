/*
 * True only when the result is a Result.Success, whatever its payload.
 */
package app.account

import app.model.Result

object IsLoadedStateCheck : (Result<*>) -> Boolean {
  override fun invoke(p1: Result<*>): Boolean {
    return p1 is Result.Success<*>
  }
}

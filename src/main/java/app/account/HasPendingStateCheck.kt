/*
 * True only when the pair's second element is a Result.Success; the first element is ignored.
 */
package app.account

import app.model.Result

object HasPendingStateCheck : (Pair<*, Result<*>>) -> Boolean {
  override fun invoke(p1: Pair<*, Result<*>>): Boolean {
    return p1.second is Result.Success<*>
  }
}

/*
 * Returns the Result given at construction for any Option<DrxUser>, ignoring the argument.
 */
package app.pharmacy

import account.menu.DrxUser
import app.di5.Option
import app.model.Result

class ResultHolder(
  private val result: Result<Unit>
) : (Option<DrxUser>) -> Result<Unit> {
  override fun invoke(user: Option<DrxUser>): Result<Unit> =
    result
}

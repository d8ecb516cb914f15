package app.pharmacy

import app.di5.Option
import app.model.Result

/**
 * Discards the user and returns the captured result unchanged.
 */
class ResultHolder(
  private val result: Result<Unit>
) : (Option<StoredUser>) -> Result<Unit> {
  override fun invoke(user: Option<StoredUser>): Result<Unit> =
    result
}

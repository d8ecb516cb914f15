/*
 * Emits the given result once buildStoredUser first emits; an empty stream errors through
 * firstOrError.
 */
package app.pharmacy

import app.model.Result
import io.reactivex.Single

class ResultObservableMapper(
  private val repository: UserRepository,
) : (Result<Unit>) -> Single<Result<Unit>> {
  override fun invoke(result: Result<Unit>): Single<Result<Unit>> =
    repository.buildStoredUser().map(ResultHolder(result)).firstOrError()

}

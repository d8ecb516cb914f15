package app.account

import app.mapping.NullableHelpers
import app.model.Result

object ResultErrorExtractor : Function1<Result<Unit, RepositoryFailure>, Any> {
    override fun invoke(result: Result<Unit, RepositoryFailure>): Any =
            NullableHelpers.toOptional((result as? Result.Failure)?.failure)
}

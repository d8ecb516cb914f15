package errors

import app.model.Result
import kotlin.jvm.internal.Lambda

/** Turns an error that outlasted the retries into a failed Result, so the Single does not fail. */
class ErrorReturnMapper(arity: Int) : Lambda<Result<Nothing>>(arity), Function1<Throwable, Result<Nothing>> {

    override fun invoke(error: Throwable): Result<Nothing> = Result.Failure(error)
}

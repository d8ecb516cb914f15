/*
 * Turns a caught error into a fixed value: an empty option, ApiError2(null, 0), an empty list, or
 * a Failure wrapping the error.
 */
package app.account.session

import app.di5.Option
import app.network.ApiResponse
import app.model.Result

/**
 * Maps an error to the fallback value selected by [caseIndex].
 */
class ErrorToResultMapper(val caseIndex: Int) : io.reactivex.functions.Function<Any?, Any?> {
  override fun apply(o: Any): Any? {
    // The cast runs before the branch, so non-Throwable input throws even where e is unused.
    val e = o as Throwable
    when (caseIndex) {
            0 -> return Option.None.NONE
            1 -> return ApiResponse.ApiError2(null, 0)
            2 -> return emptyList<Any?>()
            3 -> return Result.Failure(e)
            else -> return Option.None.NONE
        }
  }
}

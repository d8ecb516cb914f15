package app.mapping

import app.model.Result

/**
 * A function that turns a [Result] into one value: [success] gets a success's data, [failure] a
 * failure's error.
 */
fun <T, R> mapResult(success: (T) -> R, failure: (Throwable) -> R): (Result<T>) -> R = { result ->
    when (result) {
        is Result.Success -> success(result.data)
        is Result.Failure -> failure(result.errorType)
    }
}

package app.rx

import app.model.Result
import io.reactivex.Observable

/**
 * Maps a successful result's data through [mapper]; a failure passes on as it is, and a mapped
 * value of null becomes a failure.
 */
class ResultValueMapper<T, R : Any>(private val mapper: (T) -> R?) : (Result<T>) -> Result<R> {
    override fun invoke(result: Result<T>): Result<R> = when (result) {
        is Result.Success -> mapper(result.data)?.let { Result.Success(it) }
            ?: Result.Failure(NullPointerException("No value in the response"))
        is Result.Failure -> result
    }
}

/** The data of each successful result; failures are dropped. */
fun <T : Any> Observable<Result<T>>.successValues(): Observable<T> =
    ofType(Result.Success::class.java).map { success -> @Suppress("UNCHECKED_CAST") (success.data as T) }

package api

/**
 * The outcome of a network call: the body of a success, the error body and status code of an
 * HTTP error, the exception of a call that failed, or the network error that stopped it.
 */
sealed class ApiResponse<out T, out E> {

    data class Success<T>(val data: T) : ApiResponse<T, Nothing>() {
        fun data(): T = data
    }

    /** The server answered with an error status: its converted error body and the code. */
    open class HttpError<E>(val error: E?, val code: Int) : ApiResponse<Nothing, E>() {
        val data: E? get() = error
    }

    class ApiError2<E>(error: E?, code: Int) : HttpError<E>(error, code)

    data class ApiError(val exception: Throwable) : ApiResponse<Nothing, Nothing>() {
        val error: Throwable get() = exception
    }

    data class Error(val exception: Throwable) : ApiResponse<Nothing, Nothing>() {
        val error: Throwable get() = exception
    }
}

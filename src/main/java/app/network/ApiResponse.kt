package app.network

/**
 * The outcome of a network call: the body of a success, the error body and status code that a
 * server sent, the exception of a call that failed, or the network error that stopped it.
 */
sealed class ApiResponse<out T, out E> {

    data class Success<T>(val data: T) : ApiResponse<T, Nothing>() {
        val body: T get() = data

        fun body(): T = data

        fun bodyOrNull(): T? = data

        /** The body; a success without one (an empty answer) fails here. */
        fun requireBody(): T = data ?: throw IllegalStateException("Body is null")
    }

    /** The server answered with an error status: its converted error body and the code. */
    open class ServerError<T, E>(val errorResponse: E?, val code: Int?) : ApiResponse<T, E>() {
        val errorBody: E? get() = errorResponse
        val error: E? get() = errorResponse
        val data: E? get() = errorResponse
    }

    class ApiError2<E>(errorBody: E?, code: Int?) : ServerError<Nothing, E>(errorBody, code)

    data class ApiError(val exception: Throwable) : ApiResponse<Nothing, Nothing>() {
        val error: Throwable get() = exception
    }

    data class Error(val networkError: Throwable) : ApiResponse<Nothing, Nothing>() {
        val error: Throwable get() = networkError
    }
}

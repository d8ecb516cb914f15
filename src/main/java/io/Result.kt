/*
 * Outcome wrapper in which Success carries data and Failure carries a Throwable.
 */
package io

sealed class Result<out T> {
    /**
     * Defaults to null, so a Failure reports no data.
     */
    open val data: T?
        get() = null

    data class Success<T>(override val data: T) : Result<T>()

    data class Failure<T>(val errorType: Throwable) : Result<T>()
}

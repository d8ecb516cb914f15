/*
 * Represents an outcome: Success carries non-null data, and Failure carries the error as a
 * Throwable.
 */
package app.model

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Failure(val errorType: Throwable) : Result<Nothing>()
}

/*
 * Maps any throwable to false and discards the error itself.
 */
package app.pharmacy.refill

object ErrorToFalse : (Throwable) -> Boolean {
    override operator fun invoke(error: Throwable): Boolean {
        return false
    }
}

/*
 * Maps any throwable to false, so an error can be replaced by a plain false value.
 */
package app.pharmacy.refill

object FalseOnErrorMapper : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = false
}

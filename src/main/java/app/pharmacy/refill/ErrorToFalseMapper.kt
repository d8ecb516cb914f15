/*
 * Turns any throwable into false, so an error reads as a negative answer.
 */
package app.pharmacy.refill

internal object ErrorToFalseMapper : (Throwable) -> Boolean {
    override fun invoke(it: Throwable) = false
}

/*
 * Inverts a boolean flag, for use as a stream mapping function.
 */
package app.pharmacy.refill

object BooleanNegation : (Boolean) -> Boolean {
    override fun invoke(isDRx: Boolean) = !isDRx
}

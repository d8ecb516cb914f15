/*
 * Function object returning the negation of its Boolean argument.
 */
package app.pharmacy.refill

internal object BooleanNegator : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !it
}

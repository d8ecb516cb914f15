/*
 * Ignores its Unit input and returns the negation of the stored flag.
 */
package app.account

private class InvertFlagLambda(
    val negate: Boolean
) : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean = !negate
}

/*
 * Negates a boolean so it can be passed as a plain Kotlin function value.
 */
package app.productlist

object BooleanNegator : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}

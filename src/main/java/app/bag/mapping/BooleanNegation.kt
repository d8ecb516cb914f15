/*
 * Inverts a boolean, for use wherever a Boolean-to-Boolean function is expected.
 */
package app.bag.mapping

object BooleanNegation : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = !value
}

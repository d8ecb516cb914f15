/*
 * Inverts its Boolean argument: true gives false, and false gives true.
 */
package app.dashboard3

object BooleanNegator : (Boolean) -> Boolean {
    override fun invoke(loggedIn: Boolean): Boolean = !loggedIn
}

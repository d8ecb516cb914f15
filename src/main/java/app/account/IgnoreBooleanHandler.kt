/*
 * Accepts a Boolean and does nothing with it.
 */
package app.account

object IgnoreBooleanHandler : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

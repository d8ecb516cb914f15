/*
 * Accepts a Boolean and discards it, so invoking it has no effect.
 */
package app.dashboard3

object BooleanToUnitConsumer : (Boolean) -> Unit {
    override fun invoke(eligible: Boolean) { }
}

/*
 * Takes a Boolean and returns Unit without using the value or touching any state.
 */
package app.dashboard3

object BooleanUnitSink : (Boolean) -> Unit {
    override fun invoke(eligible: Boolean) { }
}

/*
 * Function object that returns its Boolean argument unchanged, usable wherever a Boolean mapping
 * is expected.
 */
package app.dashboard3

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}

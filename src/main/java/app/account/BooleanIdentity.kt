/*
 * Returns its Boolean argument unchanged, for places that need a (Boolean) -> Boolean mapper.
 */
package app.account

object BooleanIdentity : (Boolean) -> Boolean {
	override fun invoke(it: Boolean): Boolean = it
}

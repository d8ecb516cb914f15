/*
 * Returns each Boolean input unchanged: true stays true and false stays false.
 */
package app.functions

object IdentityBooleanFunction : Function1<Boolean, Boolean> {
	override fun invoke(p1: Boolean): Boolean {
		return p1
	}
}

/*
 * Returns Unit for any input, so a Unit stream's events pass through as they are.
 */
package app.functions

object EmptyUnitAction : Function1<Unit, Unit> {
	override fun invoke(p1: Unit) {
		// No-op
	}
}

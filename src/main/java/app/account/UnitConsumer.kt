/*
 * Accepts any Pair and does nothing, for use as a no-op (Pair) -> Unit handler.
 */
package app.account

object UnitConsumer : (Pair<*, *>) -> Unit {
	override fun invoke(it: Pair<*, *>) {
	}
}

/*
 * Takes a Unit value and does nothing with it.
 */
package app.pharmacy.refill

object DiscardToUnit : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // No-op
    }
}

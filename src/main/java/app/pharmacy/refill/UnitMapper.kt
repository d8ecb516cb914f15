/*
 * A function value that returns Unit for its Unit input, changing nothing.
 */
package app.pharmacy.refill

object UnitMapper : (Unit) -> Unit {
    override fun invoke(p1: Unit): Unit =
        Unit
}

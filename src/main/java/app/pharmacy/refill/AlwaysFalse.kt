/*
 * Constant predicate that ignores its Unit argument and always yields false.
 */
package app.pharmacy.refill

object AlwaysFalse : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean {
        return false
    }
}

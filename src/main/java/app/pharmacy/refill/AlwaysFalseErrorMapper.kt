/*
 * Casts its input to Throwable, throwing if it is not one, then returns false.
 */
package app.pharmacy.refill

class AlwaysFalseErrorMapper : (Any) -> Boolean {
    override fun invoke(
        t: Any
    ): Boolean {
        (t as Throwable)
        return false
    }
}

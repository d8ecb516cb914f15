/*
 * Checks that the input is a String and returns Unit, discarding the value.
 */
package app.pharmacy.refill

object IgnoreString : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        p1 as String
    }
}

/*
 * Inverts a Boolean argument; null or any non-Boolean input throws.
 */
package app.pharmacy.refill

object BooleanNegate : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = !(p1 as Boolean)
}

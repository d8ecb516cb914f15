/*
 * Maps any pair to true and ignores both of its values.
 */
package app.pharmacy.refill

object ReturnTrueMapper : Function1<Pair<Any, Any>, Boolean> {
    override fun invoke(t: Pair<Any, Any>): Boolean {
        return true
    }
}

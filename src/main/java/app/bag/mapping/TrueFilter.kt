/*
 * Returns true for every Unit input, so it never rejects a value.
 */
package app.bag.mapping

object TrueFilter : Function1<Unit, Boolean> {
    override fun invoke(p1: Unit): Boolean {
        return true
    }
}

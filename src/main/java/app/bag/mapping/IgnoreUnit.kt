/*
 * No-op that consumes a Unit event and returns Unit.
 */
package app.bag.mapping

object IgnoreUnit : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}

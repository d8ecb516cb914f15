/*
 * Maps Unit to true on every call, ignoring the input.
 */
package app.bag.mapping

internal object UnitToTrueFunction: Function1<Unit, Boolean> {
    override fun invoke(p1: Unit): Boolean = true
}

/*
 * Turns each Unit emission into the single EmptyMarker value.
 */
package app.productlist

internal data object UnitToResultMapper : Function1<Unit, EmptyMarker> {
    override fun invoke(it: Unit): EmptyMarker = EmptyMarker
}

/*
 * Discards a pair of any element types and returns Unit, turning pair emissions into plain
 * signals.
 */
package app.productlist

private object ErrorToUnitMapper : Function1<Pair<*, *>, Unit> {
    override fun invoke(it: Pair<*, *>) : Unit {
                                                                return Unit
                                                            }
}

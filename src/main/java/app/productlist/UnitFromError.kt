/*
 * Discards any throwable and returns Unit, turning the failure into a plain signal.
 */
package app.productlist

object UnitFromError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Unit
}

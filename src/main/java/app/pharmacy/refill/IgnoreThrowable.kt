/*
 * Maps any Throwable to Unit and drops the error's details.
 */
package app.pharmacy.refill

internal object IgnoreThrowable : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = Unit
}

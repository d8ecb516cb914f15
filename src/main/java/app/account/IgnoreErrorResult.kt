/*
 * Accepts any Throwable and does nothing, so the error produces no result.
 */
package app.account

object IgnoreErrorResult : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {}
}

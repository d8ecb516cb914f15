/*
 * Error handler that drops every Throwable it gets, without logging or rethrowing.
 */
package app.ui.callbacks

object IgnoreErrorLambda : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}

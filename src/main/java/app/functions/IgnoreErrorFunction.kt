/*
 * Returns null for every Throwable, discarding the error.
 */
package app.functions

object IgnoreErrorFunction : Function1<Throwable, Any?> {
    override fun invoke(t: Throwable): Any? {
        return null
    }
}

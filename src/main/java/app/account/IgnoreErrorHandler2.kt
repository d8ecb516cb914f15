package app.account

/**
 * Drops every throwable without logging or rethrowing it.
 */
object IgnoreErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}

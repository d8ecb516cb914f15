package app.account

/**
 * Drops every throwable without logging or rethrowing it.
 */
object MobileNumberErrorMapper : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}

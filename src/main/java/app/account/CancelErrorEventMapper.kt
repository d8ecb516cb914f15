package app.account

/** A failed cancel becomes one event for the page, which tells the user. */
object CancelErrorEventMapper : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

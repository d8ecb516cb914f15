package app.pharmacy.refill

internal object IgnoreThrowableToUnit : (Throwable) -> Unit {
    /**
     * Swallows every throwable; nothing is logged or rethrown.
     */
    override fun invoke(it: Throwable) {}
}

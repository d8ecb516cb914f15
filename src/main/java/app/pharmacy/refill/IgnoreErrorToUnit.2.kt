package app.pharmacy.refill

/**
 * Maps any error to [Unit].
 */
internal object IgnoreErrorToUnit : (Throwable) -> Unit {
    /**
     * Every throwable, whatever its type, becomes Unit; nothing is rethrown.
     */
    override fun invoke(error: Throwable) = Unit
}

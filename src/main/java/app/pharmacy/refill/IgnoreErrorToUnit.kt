package app.pharmacy.refill

/**
 * Maps any error to [Unit].
 */
internal object IgnoreErrorToUnit : (Throwable) -> Unit {
    /**
     * Swallows the throwable; it is neither logged nor rethrown here.
     * Every throwable, whatever its type, becomes Unit; nothing is rethrown.
     */
    override fun invoke(it: Throwable) {}
}

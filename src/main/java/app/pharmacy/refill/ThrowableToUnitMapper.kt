package app.pharmacy.refill

object ThrowableToUnitMapper : (Throwable) -> Unit {
    /**
     * Any Throwable becomes Unit, and its details are discarded.
     */
    override fun invoke(it: Throwable) = Unit
}

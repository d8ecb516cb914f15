package app.account

/**Swallows the error and yields Unit.*/
object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Used only for its effect; the throwable is neither logged nor rethrown.
     */
    override fun invoke(p1: Throwable) {
    }
}

package app.pharmacy.refill

object ErrorResultMapper2 : (Throwable) -> Unit {
    /**
     * Any Throwable becomes Unit, and its details are discarded.
     */
    override fun invoke(it: Throwable) = Unit
}

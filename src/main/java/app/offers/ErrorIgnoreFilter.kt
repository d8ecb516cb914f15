package app.offers

/** Maps any error to false */
internal object ErrorIgnoreFilter : (Throwable) -> Boolean {
    /**
     * The throwable is never inspected, so every error yields false.
     */
    override fun invoke(it: Throwable): Boolean {
        return false
    }
}

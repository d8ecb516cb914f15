package app.di5

internal class ErrorIgnoreHandler : (Throwable) -> Unit {

    /**
     * The error is dropped here without logging and is never rethrown.
     */
    override fun invoke(p1: Throwable) {
        // Intentionally ignored
    }

    companion object {
        val instance = ErrorIgnoreHandler()
    }
}

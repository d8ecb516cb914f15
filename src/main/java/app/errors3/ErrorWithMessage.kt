package app.errors3

/**
 * An [AppError] that carries the message to show.
 */
class ErrorWithMessage(errorMessage: String) : AppError() {
    /**
     * Set once at construction and read-only, so the shown text never changes.
     */
    val message: String = errorMessage
}

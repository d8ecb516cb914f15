package app.errors3

/**
 * A failure with nothing more to show than the generic error.
 */
object ResultItemDetail : AppError()

package app.account

/**
 * Error handler that maps any throwable to an empty string.
 */
private val EmptyStringOnError = { _: Throwable -> "" }

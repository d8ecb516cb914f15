package errors

/**
 * A failure of one of the app's own jobs (fetching or reading the remote config), with its cause.
 */
class AppError(val cause: Throwable)

package app.errors

/** A failure of a network call or of reading its answer, with the message that tells which. */
class NetworkError(message: String?, cause: Throwable? = null) : Exception(message, cause)

package app.useragent

/** Takes the network failures that the interceptors turn into responses (an unknown host). */
interface ErrorReporter {
    fun report(error: Throwable)
}

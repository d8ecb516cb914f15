package com.allelin.sdui.sdk.logger

/**
 * This listener is exposed to send the Helios logged events to the client. Client is required to implement this
 * Logging callback interface and pass this to [HeliosLogger.initialize]
 */
interface HeliosPerformanceLogListener {
    /**
     * Because t has a default but comes before heliosLogEvent, Kotlin callers who omit t must pass
     * heliosLogEvent by name.
     */
    fun log(
        priority: Int,
        tag: String,
        message: String,
        t: Throwable? = null,
        heliosLogEvent: HeliosLogEvent,
    )
}

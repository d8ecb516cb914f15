package com.allelin.sdui.sdk.core.network

/**
 * How much of each call the SDK's HTTP clients write to the log: nothing, the request and
 * response lines, those and the headers, or all of it with the bodies.
 */
enum class LoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}

package com.allelin.sdui.sdk.logger.internal

import com.allelin.sdui.sdk.logger.HeliosLogEvent
import timber.log.Timber

/**
 * Adds an overload that carries a HeliosLogEvent next to Timber's own log methods, so structured
 * attributes travel with a message.
 */
abstract class HeliosLogTreeBase : Timber.Tree() {

    /**
     * @param tag Explicit or inferred tag. May be `null`.
     * @param message Formatted log message.  @param t Accompanying exceptions. May be `null`.
     * @param event Accompanying event.
     */
    abstract fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
        event: HeliosLogEvent
    )

}

package com.allelin.sdui.sdk.logger.contract

import android.util.Log
import com.allelin.sdui.sdk.logger.HeliosLogEvent

/**
 * A log sink of the SDK: a message at each priority, given as an event, as a formatted text or
 * as a throwable.
 */
interface Logger {
    fun d(message: String, event: HeliosLogEvent)
    fun e(message: String, event: HeliosLogEvent)
    fun i(message: String, event: HeliosLogEvent)
    fun v(message: String, event: HeliosLogEvent)
    fun w(message: String, event: HeliosLogEvent)

    fun d(message: String?, vararg args: Any?)
    fun e(message: String?, vararg args: Any?)
    fun i(message: String?, vararg args: Any?)
    fun v(message: String?, vararg args: Any?)
    fun w(message: String?, vararg args: Any?)

    fun d(t: Throwable?)
    fun e(t: Throwable?)
    fun i(t: Throwable?)
    fun v(t: Throwable?)
    fun w(t: Throwable?)

    fun d(t: Throwable?, message: String?, vararg args: Any?)
    fun e(t: Throwable?, message: String?, vararg args: Any?)
    fun i(t: Throwable?, message: String?, vararg args: Any?)
    fun v(t: Throwable?, message: String?, vararg args: Any?)
    fun w(t: Throwable?, message: String?, vararg args: Any?)

    /** Logs at [priority], one of android.util.Log's levels. */
    fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) = when (priority) {
        Log.VERBOSE -> v(t, message, *args)
        Log.DEBUG -> d(t, message, *args)
        Log.INFO -> i(t, message, *args)
        Log.WARN -> w(t, message, *args)
        else -> e(t, message, *args)
    }

    fun tag(tag: String)
}

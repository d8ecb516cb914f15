/*
 * Logs through a Timber tree: the constructor builds the tree from logLevel, loggerCallback and
 * applicationContext unless one is passed in, and init plants it in Timber. Calls that take a
 * HeliosLogEvent go to the tree's five-argument log with the thread's tag. With the default
 * HeliosLogTree, that method applies the logLevel filter and notifies the listener. The
 * message/args and Throwable overloads go through Timber.Tree's own log entry points instead. With
 * the default tree, those reach the four-argument log, which prints to the platform log without
 * the logLevel check or the listener.
 */
package com.allelin.sdui.sdk.logger.internal

import android.content.Context
import android.util.Log
import com.allelin.sdui.sdk.logger.HeliosLogEvent
import com.allelin.sdui.sdk.logger.HeliosPerformanceLogListener
import com.allelin.sdui.sdk.logger.contract.Logger
import java.util.HashSet
import timber.log.Timber

/**
 * Helios is logging wrapper around Timber.
 * All log level are supported with and without performance logging.
 * [loggerCallback] : for Performance logger we need to track application performance and log if required.
 * [logLevel] : It is helpful in controller log events based on the configuration.
 * Strictly this is for Production environment.
 */
class HeliosProdLogger(
    private val loggerCallback: HeliosPerformanceLogListener? = null,
    private val logLevel: HashSet<Int>,
    private val applicationContext: Context,
    private val logTree: HeliosLogTreeBase = HeliosLogTree(
        logLevel = logLevel,
        loggerCallback = loggerCallback,
        applicationContext = applicationContext,
    ),
) : Logger {

    /**
     * The tag is per thread, so a tag set on one thread is not seen by calls made on another.
     * get() returns null on a thread where tag() was never called, and the default tree then
     * prints under "Helios". The value is not cleared after a call, so it stays in effect for
     * later calls on that thread.
     */
    internal val explicitTag = ThreadLocal<String>()

    /**
     * Planting adds the tree to Timber's global forest, so plain Timber calls elsewhere in the
     * process also reach it. Each new instance plants one more tree.
     */
    init {
        Timber.plant(logTree)
    }

    //region Log
    override fun d(message: String, event: HeliosLogEvent) =
        logTree.log(
            priority = Log.DEBUG,
            tag = explicitTag.get(),
            message = message,
            t = null,
            event = event
        )

    /**
     * Every event overload passes t as null, so an event never carries an exception.
     */
    override fun e(message: String, event: HeliosLogEvent) =
        logTree.log(
            priority = Log.ERROR,
            tag = explicitTag.get(),
            message = message,
            t = null,
            event = event
        )

    override fun i(message: String, event: HeliosLogEvent) =
        logTree.log(
            priority = Log.INFO,
            tag = explicitTag.get(),
            message = message,
            t = null,
            event = event
        )

    override fun v(message: String, event: HeliosLogEvent) =
        logTree.log(
            priority = Log.VERBOSE,
            tag = explicitTag.get(),
            message = message,
            t = null,
            event = event
        )

    override fun w(message: String, event: HeliosLogEvent) =
        logTree.log(
            priority = Log.WARN,
            tag = explicitTag.get(),
            message = message,
            t = null,
            event = event
        )

    /**
     * Timber formats message with args before handing it on. The tag set through tag() is not
     * passed on these calls.
     */
    override fun d(message: String?, vararg args: Any?) =
        logTree.log(priority = Log.DEBUG, message = message, args = *args)

    override fun e(message: String?, vararg args: Any?) =
        logTree.log(priority = Log.ERROR, message = message, args = *args)

    override fun i(message: String?, vararg args: Any?) =
        logTree.log(priority = Log.INFO, message = message, args = *args)

    override fun v(message: String?, vararg args: Any?) =
        logTree.log(priority = Log.VERBOSE, message = message, args = *args)

    override fun w(message: String?, vararg args: Any?) =
        logTree.log(priority = Log.WARN, message = message, args = *args)

    /**
     * With message null, Timber logs the throwable's stack trace as the message.
     */
    override fun d(t: Throwable?) =
        logTree.log(priority = Log.DEBUG, t = t, message = null)

    override fun e(t: Throwable?) =
        logTree.log(priority = Log.ERROR, t = t, message = null)

    override fun i(t: Throwable?) =
        logTree.log(priority = Log.INFO, t = t, message = null)

    override fun v(t: Throwable?) =
        logTree.log(priority = Log.VERBOSE, t = t, message = null)

    override fun w(t: Throwable?) =
        logTree.log(priority = Log.WARN, t = t, message = null)

    /**
     * Timber formats message with args and appends the stack trace of t before calling the
     * four-argument log.
     */
    override fun d(t: Throwable?, message: String?, vararg args: Any?) =
        logTree.log(priority = Log.DEBUG, t = t, message = message, args = *args)

    override fun e(t: Throwable?, message: String?, vararg args: Any?) =
        logTree.log(priority = Log.ERROR, t = t, message = message, args = *args)

    override fun i(t: Throwable?, message: String?, vararg args: Any?) =
        logTree.log(priority = Log.INFO, t = t, message = message, args = *args)

    override fun v(t: Throwable?, message: String?, vararg args: Any?) =
        logTree.log(priority = Log.VERBOSE, t = t, message = message, args = *args)

    override fun w(t: Throwable?, message: String?, vararg args: Any?) =
        logTree.log(priority = Log.WARN, t = t, message = message, args = *args)

    /**
     * Sets the tag used by log calls on the current thread.
     */
    override fun tag(tag: String) = this.explicitTag.set(tag)

}

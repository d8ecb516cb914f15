package com.allelin.sdui.sdk.logger

import android.content.Context
import com.allelin.sdui.sdk.logger.contract.Logger
import com.allelin.sdui.sdk.logger.internal.HeliosProdLogger

/**
 * HeliosLogger forwards every log call to all registered logger implementations and
 * can be initialized with the default implementation.
 *
 * Client can also add its own logging implementation if required
 */
object HeliosLogger: Logger {

    /**
     * With no registered loggers, every call below does nothing. Adding an equal logger twice has
     * no effect.
     */
    private val loggerImplSet: HashSet<Logger> = hashSetOf()

    /**
     * Each method passes its arguments unchanged to every registered logger. The set has no fixed
     * iteration order.
     */
    override fun d(message: String, event: HeliosLogEvent) =
        loggerImplSet.forEach { it.d(message, event) }

    override fun e(message: String, event: HeliosLogEvent) =
        loggerImplSet.forEach { it.e(message, event) }

    override fun i(message: String, event: HeliosLogEvent) =
        loggerImplSet.forEach { it.i(message, event) }

    override fun v(message: String, event: HeliosLogEvent) =
        loggerImplSet.forEach { it.v(message, event) }

    override fun w(message: String, event: HeliosLogEvent) =
        loggerImplSet.forEach { it.w(message, event) }

    override fun d(message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.d(message, *args) }

    override fun e(message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.e(message, *args) }

    override fun i(message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.i(message, *args) }

    override fun v(message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.v(message, *args) }

    override fun w(message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.w(message, *args) }

    override fun d(t: Throwable?) =
        loggerImplSet.forEach { it.d(t) }

    override fun e(t: Throwable?) =
        loggerImplSet.forEach { it.e(t) }

    override fun i(t: Throwable?) =
        loggerImplSet.forEach { it.i(t) }

    override fun v(t: Throwable?) =
        loggerImplSet.forEach { it.v(t) }

    override fun w(t: Throwable?) =
        loggerImplSet.forEach { it.w(t) }

    override fun d(t: Throwable?, message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.d(t, message, *args) }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.e(t, message, *args) }

    override fun i(t: Throwable?, message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.i(t, message, *args) }

    override fun v(t: Throwable?, message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.v(t, message, *args) }

    override fun w(t: Throwable?, message: String?, vararg args: Any?) =
        loggerImplSet.forEach { it.w(t, message, *args) }

    /**
     * The priority is passed through as given; values follow Priority below.
     */
    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        return loggerImplSet.forEach { it.log(priority, t, message, *args) }
    }

    override fun tag(tag: String) =
        loggerImplSet.forEach { it.tag(tag) }

    /**
     * @param logger logger implementation to add to [HeliosLogger]
     */
    fun add(logger: Logger){
        // Loggers added before initialize are removed by it, so client loggers must be added
        // afterwards.
        loggerImplSet.add(logger)
    }

    /**
     * @param logger logger implementation to remove from [HeliosLogger]
     */
    fun remove(logger: Logger){
        loggerImplSet.remove(logger)
    }

    /**
     * This method is used to initialize the HeliosLogger with default prod implementation
     * @param loggerCallback provide implementation of callback of type [HeliosPerformanceLogListener]
     * @param logLevel provide the type of priority you want to log. It is a set of [Priority] integers
     */
    fun initialize(
        loggerCallback: HeliosPerformanceLogListener? = null,
        logLevel: HashSet<Int> = hashSetOf(),
        applicationContext: Context
    ) {
        // Replaces any loggers already registered, including ones a client added, so the prod
        // logger is always the only one afterwards.
        if (loggerImplSet.isNotEmpty()) loggerImplSet.clear()
        // Stores the application context instead of the caller's context, which may be an
        // Activity.
        add(HeliosProdLogger(loggerCallback, logLevel, applicationContext.applicationContext))
    }

    /**
     * VERBOSE to ERROR use the same numbers as android.util.Log, 2 to 6; ALL is 1, one below
     * VERBOSE.
     */
    object Priority {
        const val ALL = 1
        /** Priority constant for HeliosLogger.v. */
        const val VERBOSE = 2
        /** Priority constant for HeliosLogger.d. */
        const val DEBUG = 3

        /** Priority constant for HeliosLogger.i. */
        const val INFO = 4

        /** Priority constant for HeliosLogger.w.  */
        const val WARN = 5

        /** Priority constant for HeliosLogger.e.  */
        const val ERROR = 6
    }

}

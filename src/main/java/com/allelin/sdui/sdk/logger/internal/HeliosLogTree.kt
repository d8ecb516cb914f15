package com.allelin.sdui.sdk.logger.internal

import android.content.Context
import android.os.Build
import android.util.Log
import com.allelin.sdui.sdk.logger.HeliosLogEvent
import com.allelin.sdui.sdk.logger.HeliosPerformanceLogListener
import java.util.HashSet

/**
 * Helios logger, if logLevel(Set<Int>) contains `1`, all log level events (e,i,d,v) are passed.
 * If logLevel is empty, then no log events are passed
 * If logLevel contains `Log.ERROR` = Only error log would be passed, similarly for other flags.
 *
 * When an event is passed to [loggerCallback], some default information is first added to the given [HeliosLogEvent].
 *
 * Default information like : device model, os type, os version, manufacturer, app version, sdk version.
 */
internal class HeliosLogTree(
    private val logLevel: HashSet<Int>,
    private val loggerCallback: HeliosPerformanceLogListener?,
    private val applicationContext: Context,
) : HeliosLogTreeBase() {

    /**
     * Adds the attributes to the given event and returns that same event. The package lookup runs
     * again for every event that is passed on.
     */
    private fun updateLoggingDefaultInformation(event: HeliosLogEvent): HeliosLogEvent {
        event.addAttribute("device_model", Build.MODEL)
        event.addAttribute("os_type", "Android")
        event.addAttribute("os_version", Build.VERSION.RELEASE)
        event.addAttribute("manufacturer", Build.MANUFACTURER)
        event.addAttribute(
            "application_version",
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName,
                0
            ).versionCode.toString()
        )
        event.addAttribute("sdk_ver", Build.VERSION.SDK_INT.toString())
        return event
    }

    /**
     * Writes a plain log line (with the throwable's stack trace, when there is one) to the
     * platform log.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: LOG_TAG, message)
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
        event: HeliosLogEvent
    ) {
        // Priority 1 is a wildcard that passes every level. Otherwise only priorities listed in
        // the set pass, so an empty set drops everything.
        if (logLevel.contains(1) || logLevel.contains(priority)) {
            log(priority, tag, message, t)

            // The callback only sees events that passed the level filter, and the default
            // attributes are added only at that point.
            loggerCallback?.let {
                it.log(priority, tag.orEmpty(), message, t, updateLoggingDefaultInformation(event))
            }

        }
    }
}

private const val LOG_TAG = "Helios"

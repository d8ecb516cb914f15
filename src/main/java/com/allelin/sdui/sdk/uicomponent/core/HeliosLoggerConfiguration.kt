/*
 * Carries the optional performance log listener and log-level set that HeliosConfiguration passes
 * to HeliosLogger.initialize.
 */
package com.allelin.sdui.sdk.uicomponent.core

import com.allelin.sdui.sdk.logger.HeliosPerformanceLogListener

/**
 * The defaults give no listener and an empty level set.
 */
data class HeliosLoggerConfiguration(
    val heliosPerformanceLogListener: HeliosPerformanceLogListener? = null,
    val logLevelSet: HashSet<Int> = hashSetOf()
)

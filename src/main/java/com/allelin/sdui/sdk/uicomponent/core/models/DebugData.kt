/*
 * Groups environment, debug, logging, preview and server settings, defaulting to PRODUCTION and no
 * logging; addPcxBrowseHeaderParams is the only field that can change after construction.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.LoggingLevel

data class DebugData(
    val environment: ApiEnvironment = ApiEnvironment.PRODUCTION,
    val isDebug: Boolean = false,
    val logLevel: LoggingLevel = LoggingLevel.NONE,
    val isPreviewEnabled: Boolean = false,
    var addPcxBrowseHeaderParams: Boolean = true,
    val serverConfig: ServerConfig = ServerConfig(null, null, null)
)

/*
 * Builds request headers from debug settings, then merges caller-supplied headers on top.
 */
package com.allelin.sdui.sdk.uicomponent.core.usecase

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData

open class SduiPageUseCase(
    private val debugData: DebugData
) {

    private fun addPcxLowerHeaders(): Map<String, String> = buildMap {
        if (debugData.environment == ApiEnvironment.LOWER) {
            put("Origin_Session_Header", "B")
        }
    }

    /**
     * Caller headers go in last, so they override debug headers with the same name; null or empty
     * adds nothing. Example: flag on, LOWER environment and headers {BFF=X} give BFF=X plus
     * Origin_Session_Header.
     */
    fun buildHTTPRequestHeaders(headers: Map<String, String>? = emptyMap()): Map<String, String> = buildMap {
        if (debugData.addPcxBrowseHeaderParams) {
            put("BFF", "Browse")
            putAll(addPcxLowerHeaders())
        }
        headers?.let { putAll(it) }
    }
}

/*
 * Models an action whose string type is resolved to an enum by typeId.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Action(
    val id: String,
    val type: String,
    val payload: Map<String, String>,
    val event: String? = null,
    val target: String? = null,
) {
    enum class Type {
        UNKNOWN,

        @Json(name = "deepLink")
        DEEPLINK,
    }

    /**
     * The match ignores case, so "deepLink" gives DEEPLINK and any unrecognised type gives
     * UNKNOWN.
     */
    val typeId: Type = Type.values().find { it.name.equals(type, ignoreCase = true) } ?: Type.UNKNOWN
}

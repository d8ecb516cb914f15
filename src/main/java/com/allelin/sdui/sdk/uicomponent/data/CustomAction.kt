/*
 * A named action with a free-form data map; both default to empty.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomAction(
    val name: String = "",
    val data: Map<String, Any> = emptyMap(),
)

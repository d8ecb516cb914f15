/*
 * Ad slot size, kept as strings, with a type; every field has a default.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdSize(
    val width: String = "0",
    val height: String = "0",
    val type: String = ""
)

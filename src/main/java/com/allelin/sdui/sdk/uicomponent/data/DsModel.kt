/*
 * Optional profile name, profile version and engine strings, each null by default.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DsModel(
    val profileName: String? = null,
    val profileVersion: String? = null,
    val engine: String? = null
)

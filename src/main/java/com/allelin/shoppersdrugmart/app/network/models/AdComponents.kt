/*
 * Holds an ad entry for Moshi: an optional component id and a required AdData payload.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.data.AdData

@JsonClass(generateAdapter = true)
data class AdComponents(
    val componentId: String?,
    val data: AdData
)

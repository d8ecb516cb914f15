/*
 * Analytics payload parsed by Moshi, mapping the JSON key "ds_model" to a nullable list of model
 * schemas.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericAnalyticsData(
    @Json(name = "ds_model")
    val dsModels: List<DsModelSchema>?,
)

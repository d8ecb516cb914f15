/*
 * Holds a cost model and an encrypted cost string, both optional, as read from JSON.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreativeCost(
    @Json(name = "cost_model") val costModel: String?,
    @Json(name = "encrypted_cost") val encryptedCost: String?
)

/*
 * Models a day's store hours; dayOfWeek is required, both hour strings nullable.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreTime(
    val dayOfWeek: String,
    val closeHour: String?,
    val openHour: String?
)

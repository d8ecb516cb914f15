package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

/**
 * For parsing store hours
 */
@JsonClass(generateAdapter = true)
data class StoreTime(
    val openHour: String?,
    val closeHour: String?,

    val dayOfWeek: String,

    val holiday: String?

)

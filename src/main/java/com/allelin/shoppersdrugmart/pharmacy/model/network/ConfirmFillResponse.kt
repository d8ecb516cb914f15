/*
 * Moshi-mapped reply to a fill confirmation, holding the promise time as text.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmFillResponse(
    val promiseTime: String
)

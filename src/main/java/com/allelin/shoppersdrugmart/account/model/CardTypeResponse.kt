/*
 * Card type as read from JSON. code is required and name may be null.
 */
package com.allelin.shoppersdrugmart.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTypeResponse(val code: String, val name: String?)

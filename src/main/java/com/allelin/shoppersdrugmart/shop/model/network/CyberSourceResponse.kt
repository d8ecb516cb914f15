/*
 * Holds the token string that a Moshi-generated adapter reads from the response.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyberSourceResponse(val token: String)

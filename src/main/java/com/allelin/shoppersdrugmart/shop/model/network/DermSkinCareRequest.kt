/*
 * Request body of five non-null strings, with a JSON adapter generated by Moshi.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DermSkinCareRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val reason: String,
    val message: String
)

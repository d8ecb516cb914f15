/*
 * Parsed error body: one code plus a list of ErrorContext details.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: String,
    val context: List<ErrorContext>
)

/*
 * Holds one detail of a server error; entityId and rejectedValue may be null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorContext(
    val reason: String,
    val entityId: String?,
    val rejectedValue: String?,
    val message: String
)

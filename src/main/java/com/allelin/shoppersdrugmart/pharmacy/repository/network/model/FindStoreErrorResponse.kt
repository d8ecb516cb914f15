/*
 * Error payload with a string code, an integer status and a list of context entries.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FindStoreErrorResponse(
    val code: String,
    val status: Int,
    val context: List<FindStoreErrorContextResponse>
)

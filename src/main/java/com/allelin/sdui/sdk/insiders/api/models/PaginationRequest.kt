/*
 * Pagination parameters: an offset defaulting to zero and a required size.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationRequest(val from: Int = 0, val size: Int)

/*
 * Wraps a JSON body whose errors key holds a list of error objects.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautyErrorResponses(val errors: List<BeautyErrorResponse>)

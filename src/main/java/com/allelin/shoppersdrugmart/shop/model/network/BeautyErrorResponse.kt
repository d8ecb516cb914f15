/*
 * Holds one error object from a server JSON body; every field is an optional String that defaults
 * to null, so any subset of keys parses.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with the adapter named BeautyErrorResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BeautyErrorResponse(
    val errorCode: String? = null,
    val message: String? = null,
    val reason: String? = null,
    val reasonCodeStatus: String? = null,
    val subject: String? = null,
    val subjectType: String? = null,
    val type: String? = null,
    val error: String? = null,
    val errorDescription: String? = null,
)

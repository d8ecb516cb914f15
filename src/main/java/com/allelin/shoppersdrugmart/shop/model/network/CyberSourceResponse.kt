package com.allelin.shoppersdrugmart.shop.model.network

import f.q.a.JsonClass

/**
 * Unlike CaptureContextResponse, this has no app-model conversion, and token is non-nullable.
 */
@JsonClass(generateAdapter = true)
data class CyberSourceResponse(val token: String)

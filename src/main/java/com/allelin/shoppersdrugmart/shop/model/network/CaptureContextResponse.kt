/*
 * Wraps the capture context string from the JSON response in the app's CaptureContext model
 * through AppModelConvertible.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import f.a.a.a.c.a.CaptureContext
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureContextResponse(
    val captureContext: String
) : AppModelConvertible<CaptureContext> {
    override fun toAppModel() = CaptureContext(captureContext)
}

/*
 * Maps an image JSON object with three non-null string fields to the app's Image model through
 * toAppModel, which copies format, imageType and url unchanged.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Image
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

@Keep
@JsonClass(generateAdapter = true)
data class ImageResponse(
  val format: String,
  val imageType: String,
  val url: String,
) : AppModelConvertible<Image> {

  override fun toAppModel(): Image = Image(
      format = format,
      imageType = imageType,
      url = url,
  )
}

/*
 * Holds a sample product decoded from JSON and converts it to the app's SampleProduct model,
 * turning missing text into empty strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import cart.response.SampleProduct

import com.squareup.moshi.JsonClass

import app.mapping.AppModelConvertible

@JsonClass(generateAdapter = true)
@Keep
data class SampleProductResponse(
    val brandName: String?,
    val code: String,
    val images: List<ImageResponse>,
    val name: String?
) : AppModelConvertible<SampleProduct> {
    /**
     * A null brandName or name becomes "", and images are converted one by one in their original
     * order.
     */
    override fun toAppModel(): SampleProduct {
        return SampleProduct(
            brandName = brandName.orEmpty(),
            code = code,
            images = images.map { it.toAppModel() },
            name = name.orEmpty()
        )
    }
}

/*
 * Moshi-parsed model of an out-of-stock product, converted to the app's OutOfStockProduct; only
 * images and productType may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import app.mapping.AppModelConvertible

import com.squareup.moshi.JsonClass

import cart.response.OutOfStockProduct

@JsonClass(generateAdapter = true)
@Keep
data class OutOfStockProductResponse(

    val baseOptimumPoints: Int,
    val bonusOptimumPoints: Int,
    val brandName: String,
    val code: String,
    val images: List<ImageResponse>?,
    val isFavouriteProduct: Boolean,
    val name: String,
    val sample: Boolean,
    val url: String,
    val productType: String?,

    ) : AppModelConvertible<OutOfStockProduct> {

    /**
     * Arguments are positional, so their order must match OutOfStockProduct's constructor; a null
     * images list stays null instead of becoming empty.
     */
    override fun toAppModel(): OutOfStockProduct = OutOfStockProduct(
        baseOptimumPoints, bonusOptimumPoints, brandName, code,
        images?.map { it.toAppModel() },
        isFavouriteProduct, name, sample, url, productType
    )
}

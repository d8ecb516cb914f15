/*
 * Holds the list of sample products read from the network and converts it, item by item and in
 * order, to the app-side Samples model.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import app.mapping.AppModelConvertible

import com.squareup.moshi.JsonClass

import cart.response.Samples

@Keep
@JsonClass(generateAdapter = true)
data class SamplesResponse(
    val products: List<SampleProductResponse>
) : AppModelConvertible<Samples> {
    override fun toAppModel(): Samples =
        Samples(products.map { it.toAppModel() })
}

/*
 * Holds one product as parsed from JSON by a Moshi-generated adapter and turns it into the app's
 * Product model. toAppModel replaces a missing brand or name with an empty string and a missing
 * favourite flag with false. It converts each image and the three optional prices through their
 * own toAppModel and passes the other fields through unchanged.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.cart.model.Image
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.cart.model.Product
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ProductResponse(
        val bonusOptimumPoints: Int,
        val brandName: String?,
        val code: String,
        val baseProduct: String,
        val images: List<ImageResponse>,
        val isFavouriteProduct: Boolean?,
        val name: String?,
        val price: PriceResponse?,
        val size: String?,
        val specialPrice: PriceResponse?,
        val editorialColor: String?,
        val maxOrderQuantity: Int?,
        val pwpThresholdPrice: PriceResponse?,
        val productType: String?
): AppModelConvertible<Product> {
    override fun toAppModel(): Product {
        val brand = this.brandName ?: ""
        // Sized to images.size so adding every converted image needs no regrowth, and the response
        // order of images is preserved.
        val imagesResponse = ArrayList<Image>(images.size)

        for (image in this.images) {
            imagesResponse.add(image.toAppModel())
        }
        val isFavourite = this.isFavouriteProduct ?: false
        val productName = this.name ?: ""

        // Absent prices stay null here rather than getting a default, unlike brand and name.
        val priceResponse: Price? = this.price?.toAppModel()
        val specialPriceRes: Price? = this.specialPrice?.toAppModel()
        val pwpThresholdPriceResponse: Price? = this.pwpThresholdPrice?.toAppModel()

        return Product(
                bonusOptimumPoints = bonusOptimumPoints,
                brandName = brand,
                code = code,
                baseProduct = baseProduct,
                images = imagesResponse,
                isFavourite = isFavourite,
                name = productName,
                price = priceResponse,
                size = size,
                specialPrice = specialPriceRes,
                editorialColor = editorialColor,
                maxOrderQuantity = maxOrderQuantity,
                pwpThresholdPrice = pwpThresholdPriceResponse,
                productType = productType
        )
    }
}

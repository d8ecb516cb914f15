/*
 * Describes the product inside one order line (PageKey.product): brand, name, images, variant base
 * options and badge data, all mapped from JSON by Gson.
 */
package app.beauty

import com.google.gson.annotations.SerializedName
import com.allelin.shoppersdrugmart.cart.model.Image
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

/**
 * bonusOptimumPoints is an Int here, while AccountDetailsResponse carries its point figures as
 * strings. baseProduct is a plain string, not the BaseProduct class. Only size, editorialColor,
 * pwpThresholdPrice, multiBadges and productType are declared nullable.
 */
data class OrderHistoryProductDetails(
    @SerializedName("bonusOptimumPoints") val bonusOptimumPoints: Int,
    @SerializedName("baseOptions") val baseOptions: List<OrderHistoryBaseOptions>,
    @SerializedName("brandName") val brandName: String,
    @SerializedName("code") val code: String,
    @SerializedName("baseProduct") val baseProduct: String,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: String?,
    @SerializedName("editorialColor") val editorialColor: String?,
    @SerializedName("pwpThresholdPrice") val pwpThresholdPrice: Price?,
    @SerializedName("multiBadges") val multiBadges: List<BeautyBadge>?,
    @SerializedName("productType") val productType: String?
)

/*
 * Turns one variant option from a JSON network response, parsed by a Moshi-generated adapter, into
 * the BeautyVariantOption view model. The call toAppModel copies scalar fields directly and hands
 * the nested price, stock and selverel responses to their own toAppModel conversions. The swatch
 * color goes through getColor, and size is renamed to variantSize. The caller supplies the main
 * product code so each variant can be marked against it.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

/**
 * Moshi codegen rejects JSON that lacks code, url, stock, canBeGiftWrapped or maxOrderQuantity,
 * since they are non-null without defaults. An absent selverelEnabled or modernizedSelverelData
 * falls back to false or null instead.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VariantOptionResponse(
    val code: String,
    val brandName: String?,
    val canBeGiftWrapped: Boolean,
    val editorialColor: String?,
    val featuresBenefit: String?,
    val howToApply: String?,
    val ingredients: String?,
    val languageAvailability: String?,
    val maxOrderQuantity: Int,
    val normalizedColor: String?,
    val priceData: PriceResponse?,
    val size: String?,
    val specialPrice: PriceResponse?,
    val stock: StockResponse,
    val swatchColor: String?,
    val swatchImage: String?,
    val unit: String?,
    val url: String,
    val variantApprovalStatus: String?,
    val variantProductType: String?,
    val selverelEnabled: Boolean = false,
    val modernizedSelverelData: ModernizedSelverelDataResponse? = null
) {
    /**
     * Missing text fields become empty strings, but missing prices and selverel data stay null.
     * The variant is current only when its code equals mainProductCode.
     */
    fun toAppModel(mainProductCode: String) = BeautyVariantOption(
        code = code,
        brandName = brandName.orEmpty(),
        canBeGiftWrapped = canBeGiftWrapped,
        editorialColor = editorialColor.orEmpty(),
        featuresBenefit = featuresBenefit.orEmpty(),
        howToApply = howToApply.orEmpty(),
        ingredients = ingredients.orEmpty(),
        languageAvailability = languageAvailability.orEmpty(),
        maxOrderQuantity = maxOrderQuantity,
        normalizedColor = normalizedColor.orEmpty(),
        priceData = priceData?.toAppModel(),
        variantSize = size.orEmpty(),
        specialPrice = specialPrice?.toAppModel(),
        stock = stock.toAppModel(),
        swatchColor = getColor(swatchColor),
        swatchImage = swatchImage.orEmpty(),
        isCurrent = code == mainProductCode,
        unit = unit.orEmpty(),
        url = url,
        variantApprovalStatus = variantApprovalStatus.orEmpty(),
        variantProductType = variantProductType.orEmpty(),
        selverelEnabled = selverelEnabled,
        selverelData = modernizedSelverelData?.toAppModel()
    )
}

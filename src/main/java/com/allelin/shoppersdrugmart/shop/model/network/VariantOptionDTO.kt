/*
 * Holds one product variant's data as read from a JSON network response: brand, descriptive text,
 * prices, stock and position among variants. Every property is nullable, so a key missing from the
 * payload leaves that field null instead of failing the parse.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantOptionDTO(
    val brandCode: String?,
    val brandName: String?,
    val canBeGiftWrapped: Boolean?,
    val code: String?,
    val editorialColor: String?,
    val featuresBenefit: String?,
    val flavourAndScent: String?,
    val howToApply: String?,
    val ingredients: String?,
    val languageAvailability: String?,
    val maxOrderQuantity: Int?,
    val modernizedSelverelData: ModernizedSelverelDto?,
    val selverelData: SelverelDto?,
    val selverelEnabled: Boolean?,
    val normalizedColor: String?,
    val priceData: PriceDto?,
    val pwpThresholdPrice: PriceDto?,
    val size: String?,
    val specialPrice: PriceDto?,
    val stock: StockDto?,
    val swatchColor: String?,
    val swatchImage: String?,
    val unit: String?,
    val url: String?,
    val variantApprovalStatus: String?,
    val variantOptionQualifiers: List<VariantOptionQualifierDto>?,
    val variantPosition: Int?,
    val variantProductType: String?
)

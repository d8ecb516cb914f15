/*
 * Carries promotion data, and Moshi generates its JSON adapter from the JsonClass annotation.
 * Every property is nullable, so any field may be absent or null without deserialization failing.
 * Start and end dates stay raw strings, and productBanner and restrictions are nested DTO types.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PromotionDto(
    public val code: String?,
    public val couldFireMessages: List<String>?,
    public val description: String?,
    public val enabled: Boolean?,
    public val endDate: String?,
    public val firedMessages: List<String>?,
    public val giftOutOfStock: Boolean?,
    public val imageUrl: String?,
    public val priority: Int?,
    public val productBanner: ImageDTO?,
    public val promoLabel: String?,
    public val promotionGroup: String?,
    public val promotionType: String?,
    public val restrictions: List<PromotionRestrictionDto>?,
    public val startDate: String?,
    public val title: String?,
)

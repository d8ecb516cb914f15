/*
 * Holds a profile spec and a recommendation model type, both required, with a Moshi adapter
 * generated for it.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tags(
    val profileSpec: ProfileSpec,
    val recommendationModelType: RecommendationModelType
)

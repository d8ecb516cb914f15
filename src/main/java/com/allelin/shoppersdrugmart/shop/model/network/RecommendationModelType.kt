/*
 * Identifies a recommendation model by its name, type and version strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

data class RecommendationModelType (
    val modelName: String,
    val modelType: String,
    val modelVersion: String
)

package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData

/**
 * Only headline is required. The adapter throws if it is missing or null, while the other fields
 * default to null.
 */
@JsonClass(generateAdapter = true)
data class InfoItem(
    /**
     * The headline icon URL used for the info item.
     */
    val headlineIconUrl: String? = null,
    /**
     * The headline of the info item.
     */
    val headline: String,
    /**
     * The markdown text of the info item.
     */
    val markdownText: String? = null,
    /**
     * The nutrition facts data of the info item.
     */
    val nutritionFacts: NutritionFactsData? = null,
)

package com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data

import com.squareup.moshi.JsonClass

/**
 * Data class representing the complete nutrition facts information.
 *
 * @property servingSize The serving size information.
 * @property calories The calorie information.
 * @property totalFat The total fat information.
 * @property totalCarbohydrate The total carbohydrate information.
 * @property protein The protein information.
 * @property potassium The potassium information.
 * @property cholesterol The cholesterol information.
 * @property sodium The sodium information.
 * @property microNutrition List of micro nutrition items.
 * @property ingredients Ingredient information.
 * @property contains Contains information.
 * @property disclaimer Disclaimer information.
 * @property dailyValueLabel Daily value label text.
 * @property additionalNote Additional informational text.
 */
@JsonClass(generateAdapter = true)
data class NutritionFactsData(
    val servingSize: String? = null,
    val calories: NutritionData? = null,
    val totalFat: NutritionData? = null,
    val totalCarbohydrate: NutritionData? = null,
    val protein: NutritionData? = null,
    val potassium: NutritionData? = null,
    val microNutrition: List<NutritionData>? = null,
    val disclaimer: DisclaimerData? = null,
    val ingredients: IngredientsData? = null,
    val contains: ContainsData? = null,
    val cholesterol: NutritionData? = null,
    val sodium: NutritionData? = null,
    val dailyValueLabel: String? = null,
    val additionalNote: String? = null
) {
    /**
     * Individual nutrition data item.
     *
     * @property code Code for the nutrient.
     * @property name Display name of the nutrient.
     * @property valueInGram Value in grams.
     * @property valuePercent Value as percentage.
     * @property subNutrients List of sub-nutrients.
     */
    @JsonClass(generateAdapter = true)
    data class NutritionData(
        val code: String? = null,
        val name: String? = null,
        val valueInGram: String? = null,
        val valuePercent: String? = null,
        val subNutrients: List<NutritionData>? = null
    )

    /**
     * Disclaimer information.
     *
     * @property labelText Label text for the disclaimer.
     * @property displayText Display text for the disclaimer.
     */
    @JsonClass(generateAdapter = true)
    data class DisclaimerData(
        val labelText: String? = null,
        val displayText: String? = null
    )

    /**
     * Ingredients information.
     *
     * @property labelText Label text for ingredients.
     * @property displayText Display text with ingredients list.
     */
    @JsonClass(generateAdapter = true)
    data class IngredientsData(
        val labelText: String? = null,
        val displayText: String? = null
    )

    /**
     * Contains information.
     *
     * @property labelText Label text for contains.
     * @property displayText Display text with contained items.
     */
    @JsonClass(generateAdapter = true)
    data class ContainsData(
        val labelText: String? = null,
        val displayText: String? = null
    )
}

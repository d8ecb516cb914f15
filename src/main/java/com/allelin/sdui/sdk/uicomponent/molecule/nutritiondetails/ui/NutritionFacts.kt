/*
 * Renders a scrollable nutrition-facts panel in Jetpack Compose from one NutritionFactsData value,
 * and supplies sample data and previews for it. NutritionFactsUi is the entry point and lays out
 * sections in a fixed order: ingredients, contains and disclaimer text; serving size and calories;
 * fat and carbohydrate with indented sub-rows; single nutrient rows; micronutrients; and an
 * optional note. Most helpers emit nothing when their input is null, so missing fields drop out of
 * the column. DividerUi draws the thin and thick rules between sections. The panel reports whether
 * its scroll is at the top through a MutableState that the caller supplies.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.nutritiondetails.data.NutritionFactsData

/**
 * Has no gram value and puts "40" in the percent slot, so CaloriesUi shows the row as "Calories
 * 40".
 */
private val calorieData =
    NutritionFactsData.NutritionData("calories", "Calories", null, "40", null)

/**
 * FatCarbohydrateUi draws these as indented, non-bold rows under Total Carbohydrate, then adds a
 * thin divider.
 */
private val carbSubNutrients =
    listOf(
        NutritionFactsData.NutritionData("sugar", "Sugar", "4g", null, null),
        NutritionFactsData.NutritionData("dietaryFiber", "Dietary Fiber", "2g", "8%", null), // Nutrition Text
        // value
        NutritionFactsData.NutritionData("otherCarbohydrates", "Other Carbohydrates", "3.4g", null, null),
    )

/**
 * Drawn indented and non-bold below the Total Fat row and its thick divider.
 */
private val totalFatSubNutrients =
    listOf(
        NutritionFactsData.NutritionData("saturatedFat", "Saturated Fat", "0.0g", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("transFat", "Trans Fat", "0.0g", "1%", null), // Nutrition Text value
    )

/**
 * The sub-nutrient list passed last is what FatCarbohydrateUi reads through subNutrients.
 */
private val totalFatData =
    NutritionFactsData.NutritionData("totalFat", "Total Fat", "0.1 g", "1%", totalFatSubNutrients) // Main Nutrition
// value

private val totalCarbohydrateData =
    NutritionFactsData.NutritionData(
        "totalCarbohydrate",
        "Total Carbohydrate",
        "9g",
        "3%",
        carbSubNutrients,
    ) // Main Nutrition Value

/**
 * Shown by a single NutritionTextUi row tagged NUTRITION_PROTEIN; with no percent, no spacer is
 * added.
 */
private val proteinData = NutritionFactsData.NutritionData("protein", "Protein", "10mg", null, null) // Nutrition Text

private val potassiumData =
    NutritionFactsData.NutritionData("potassium", "Potassium", "150mg", null, null) // Nutrition Text value

/**
 * Twelve entries for NutritionElementsUi, which separates them with eleven thin dividers and ends
 * with one thick divider.
 */
private val microNutrients =
    listOf(
        NutritionFactsData.NutritionData("vitaminA", "Vitamin A", "2mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("vitaminC", "Vitamin C", "2mg", null, null), // Nutrition Text
        // value
        NutritionFactsData.NutritionData("calcium", "Calcium", "1mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("iron", "Iron", "1mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("thiamine", "Thiamine", "2mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("riboflavin", "Riboflavin", "3mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("vitaminB6", "Vitamin B6", "3mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("pantothenate", "Pantothenate", "3mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("phosphorous", "Phosphorous", "1mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("magnesium", "Magnesium", "2mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("zinc", "Zinc", "1mg", null, null), // Nutrition Text value
        NutritionFactsData.NutritionData("selenium", "Selenium", "4mg", null, null), // Nutrition Text value
    )

/**
 * IngredientsUi shows the first value as a heading and the second as body text below it.
 */
private val disclaimerData =
    NutritionFactsData.DisclaimerData(
        "Disclaimer",
        "Allergen information provided to the best of our ability. Please consult labels on packaging before consuming.",
    )

private val ingredientsData =
    NutritionFactsData.IngredientsData(
        "Ingredients",
        "Olive Oil, Basil, Cheese, Contains: Milk, Almonds, Pine Nuts. May Contain: Wheat, Soy, Sulphites, Walnuts.",
    ) // Ingredients Display

/**
 * Both parts go into one bold line, "Contains: Milk, Soy".
 */
private val containsData = NutritionFactsData.ContainsData("Contains", "Milk, Soy") // Ingredients Display

private val cholesterolData =
    NutritionFactsData.NutritionData("cholesterol", "Cholesterol", "0mg", null, null) // Nutrition Text value

private val sodiumData =
    NutritionFactsData.NutritionData("sodium", "Sodium", "4mg", null, null) // Nutrition Text value

/**
 * Arguments are positional, so reordering NutritionFactsData's constructor parameters would
 * silently shift these values, especially among the slots that share the String or NutritionData
 * type.
 */
val nutritionFactsMockData =
    NutritionFactsData(
        "Per 1 Cup (250mL)",
        calorieData,
        totalFatData,
        totalCarbohydrateData,
        proteinData,
        potassiumData,
        microNutrients,
        disclaimerData,
        ingredientsData,
        containsData,
        cholesterolData,
        sodiumData,
        "% Daily Value*",
        "*5 or less is a little, 15% or more is a lot",
    )

/**
 * Each preview draws one piece on a white background; the private helpers are callable here
 * because Kotlin private top-level functions are visible within their file.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun NutritionFactsPreview() {
    NutritionFactsUi(uiState = nutritionFactsMockData)
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun NutritionTextPreview() {
    // Named arguments leave every other NutritionData parameter at its default, so this row has a
    // name, grams and a right-aligned percent.
    NutritionTextUi(nutrition = NutritionFactsData.NutritionData(name = "Fat", valueInGram = "30g", valuePercent = "40%"))
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun CaloriesTextPreview() {
    CaloriesUi(
        "Per 1 Cup (250mL)",
        NutritionFactsData.NutritionData("calories", "Calories", null, "40", null),
        "% Daily Value*",
    )
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PerCupTextPreview() {
    PerCupTextUi("Per 1 Cup (250mL)")
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun ProductNutritionIngredientsPreview() {
    IngredientsUi(
        ingredients =
            NutritionFactsData.IngredientsData(
                "Ingredients",
                "Olive Oil, Basil, Cheese, Contains: Milk, Almonds, Pine Nuts. May Contain: Wheat, Soy, Sulphites, Walnuts.",
            ),
        contains = NutritionFactsData.ContainsData("Contains", "Milk, Soy"),
        disclaimer =
            NutritionFactsData.DisclaimerData(
                "Disclaimer",
                "allergen information provided to the best of our ability. Please consult labels on packaging before consuming.",
            ),
    )
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun ProductNutritionElementsPreview() {
    // Only the first entry has a percent, so only that row gets a weighted spacer pushing "27 %"
    // to the right edge.
    NutritionElementsUi(
        listOf(
            NutritionFactsData.NutritionData("caloriesFromFat", "Calories From Fat", "0.9 cal", "27 %", null),
            NutritionFactsData.NutritionData("iron", "Iron", "100 g", null, null),
            NutritionFactsData.NutritionData("potassium", "Potassium", "0.9 cal", null, null),
        ),
    )
}

/**
 * Callers that need to know whether the panel is scrolled to the top should pass their own state;
 * the flag is written here and never read.
 */
@Composable
internal fun NutritionFactsUi(
    modifier: Modifier = Modifier,
    uiState: NutritionFactsData,
    isAtTopScrollState: MutableState<Boolean> = mutableStateOf(true),
) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // Remembered, so the scroll offset survives recomposition.
    val scrollState = rememberScrollState()

    // Track the top-scroll state
    LaunchedEffect(scrollState.value) {
        // Keyed on the offset, the effect reruns after every change: scrolling from 0 to 120
        // writes false and returning to 0 writes true. Reading scrollState.value here also
        // recomposes this function on each scroll step.
        isAtTopScrollState.value = scrollState.value == 0
    }

    // The background comes before verticalScroll in the chain, so it stays fixed while the content
    // scrolls over it.
    Column(
        modifier =
            modifier
                .testTag(TestTag.NUTRITION_PARENT)
                .background(colors.backgroundDefault)
                .fillMaxWidth()
                .verticalScroll(scrollState),
    ) {
        // The padding sits inside the scrolling column, so it scrolls along with the content
        // instead of staying fixed at the edges.
        Column(
            modifier = Modifier.padding(spacing.elementLarge),
        ) {
            // Ingredients come first, above the calories block; this call order is the visual
            // order of the panel.
            IngredientsUi(uiState.ingredients, uiState.contains, uiState.disclaimer)
            CaloriesUi(uiState.servingSize, uiState.calories, uiState.dailyValueLabel)
            FatCarbohydrateUi(uiState.totalFat, uiState.totalCarbohydrate)
            // Each single-nutrient row gets its test tag through the modifier parameter; a null
            // field yields no row and so no tagged node.
            NutritionTextUi(Modifier.testTag(TestTag.NUTRITION_PROTEIN), uiState.protein)
            NutritionTextUi(Modifier.testTag(TestTag.NUTRITION_CHOLESTEROL), uiState.cholesterol)
            NutritionTextUi(Modifier.testTag(TestTag.NUTRITION_SODIUM), uiState.sodium)
            NutritionTextUi(Modifier.testTag(TestTag.NUTRITION_POTASSIUM), uiState.potassium)
            // A thick rule before the micronutrients; NutritionElementsUi ends with another thick
            // rule of its own.
            DividerUi(isThin = false)
            NutritionElementsUi(uiState.microNutrition)
            // The note text appears only when additionalNote is non-null, with extra space above
            // it.
            uiState.additionalNote?.let {
                Text(
                    modifier =
                        Modifier
                            .testTag(TestTag.NUTRITION_ADDITIONAL)
                            .fillMaxWidth()
                            .padding(top = spacing.elementLarge, bottom = spacing.elementMedium),
                    text = it,
                    color = colors.paletteDarkGrey,
                    style = typography.body4RegularRegular,
                )
            }
        }
    }
}

/**
 * When calories is null the whole block is skipped, including the serving text and both dividers,
 * even if serving is set.
 */
@Composable
private fun CaloriesUi(
    serving: String?,
    calories: NutritionFactsData.NutritionData?,
    dailyValue: String?,
) {
    calories?.let {
        val colors = LdThemeV2.color
        val spacing = LdThemeV2.spacing
        val typography = LdThemeV2.typography
        // Built with a string template, so a null name or valuePercent shows up as the literal
        // text null.
        val description = "${calories.name} ${calories.valuePercent}"
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spacing.elementLarge, bottom = spacing.elementLarge),
        ) {
            serving?.let { PerCupTextUi(it) }
            DividerUi()
            // Merged semantics make a screen reader announce the calorie text and the daily-value
            // label as one item.
            Row(
                modifier =
                    Modifier
                        .semantics(mergeDescendants = true) { }
                        .fillMaxWidth()
                        .padding(top = spacing.elementMedium, bottom = spacing.elementMedium),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.testTag(TestTag.NUTRITION_CALORIES),
                    text = description,
                    color = colors.textDefault,
                    style = typography.title1Regular,
                )
                dailyValue?.let {
                    Text(
                        modifier = Modifier.testTag(TestTag.NUTRITION_DAILY_VALUE),
                        text = it,
                        color = colors.paletteDarkGrey,
                        style = typography.body4BoldRegular,
                    )
                }
            }
            // A thick rule closes the calories block before the fat rows begin.
            DividerUi(isThin = false)
        }
    }
}

/**
 * Draws one row of name, grams and percent; isBold changes only the style of the name.
 */
@Composable
private fun NutritionTextUi(
    modifier: Modifier = Modifier,
    nutrition: NutritionFactsData.NutritionData?,
    isBold: Boolean = true,
) {
    nutrition?.let {
        val colors = LdThemeV2.color
        val spacing = LdThemeV2.spacing
        val typography = LdThemeV2.typography
        // The caller's modifier starts the chain, so a test tag passed in lands on the whole
        // merged row.
        Row(
            modifier
                .semantics(mergeDescendants = true) { }
                .fillMaxWidth()
                .padding(top = spacing.elementMedium, bottom = spacing.elementMedium),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
        ) {
            nutrition.name?.let {
                Text(text = it, color = colors.textDefault, style = if (isBold) typography.body3BoldRegular else typography.body3RegularRegular)
            }
            nutrition.valueInGram?.let {
                Text(text = it, color = colors.textDeemphasized, style = typography.body3RegularRegular)
            }
            // The weighted spacer takes all leftover width only when a percent exists; without
            // one, name and grams stay packed at the start with the spacedBy gap.
            nutrition.valuePercent?.let {
                // Pushes the percentage to the end of the row
                Spacer(Modifier.weight(1f))
                Text(text = it, color = colors.textDeemphasized, style = typography.body3RegularRegular)
            }
        }
    }
}

/**
 * Fat gets a thick divider directly after its main row, but carbohydrate does not. Each sub-list
 * is drawn only when it is non-empty and is followed by one thin divider.
 */
@Composable
private fun FatCarbohydrateUi(
    fat: NutritionFactsData.NutritionData?,
    carbohydrate: NutritionFactsData.NutritionData?,
) {
    val spacing = LdThemeV2.spacing
    Column {
        fat?.let {
            NutritionTextUi(modifier = Modifier.testTag(TestTag.NUTRITION_FAT), nutrition = it)
            DividerUi(isThin = false)
            it.subNutrients?.let { subNutritionList ->
                if (subNutritionList.isNotEmpty()) {
                    // Each sub-row is wrapped in its own Column only to apply the start indent;
                    // the rows use non-bold names.
                    subNutritionList.forEach { subData ->
                        Column(modifier = Modifier.padding(start = spacing.contentMedium)) {
                            NutritionTextUi(nutrition = subData, isBold = false)
                        }
                    }
                    DividerUi()
                }
            }
        }
        // No divider follows the carbohydrate main row, so its sub-rows sit directly beneath it.
        carbohydrate?.let {
            NutritionTextUi(modifier = Modifier.testTag(TestTag.NUTRITION_CARBOHYDRATE), nutrition = it)
            it.subNutrients?.let { subNutritionList ->
                if (subNutritionList.isNotEmpty()) {
                    subNutritionList.forEach { subData ->
                        Column(modifier = Modifier.padding(start = spacing.contentMedium)) {
                            NutritionTextUi(nutrition = subData, isBold = false)
                        }
                    }
                    DividerUi()
                }
            }
        }
    }
}

/**
 * Thin by default; false selects the thick border width from the theme.
 */
@Composable
private fun DividerUi(isThin: Boolean = true) {
    val colors = LdThemeV2.color
    val borders = LdThemeV2.borderWidth
    Divider(
        color = colors.borderEmphasized,
        thickness = if (isThin) borders.borderWidthDefault else borders.borderWidthThick,
    )
}

/**
 * isNotEmpty() returns a non-null Boolean, so the let runs for any non-null list, including an
 * empty one; an empty list gives an empty tagged column.
 */
@Composable
fun NutritionElementsUi(nutritionList: List<NutritionFactsData.NutritionData>?) {
    nutritionList?.isNotEmpty()?.let {
        Column(Modifier.testTag(TestTag.NUTRITION_MICRO)) {
            nutritionList.forEachIndexed { index, element ->
                Column {
                    NutritionTextUi(nutrition = element)
                    // Sub-elements here keep the default bold style and have no indent, unlike the
                    // sub-rows in FatCarbohydrateUi.
                    element.subNutrients?.forEach { subElement ->
                        NutritionTextUi(nutrition = subElement)
                    }
                    // The last entry gets no thin divider because the thick one below follows it;
                    // for 3 entries this draws 2 thin rules.
                    if (index != nutritionList.lastIndex) {
                        DividerUi()
                    }
                }
            }
        }
    }
    // Drawn even when the list is null, so the section always ends with a thick rule.
    DividerUi(isThin = false)
}

/**
 * Marked as a heading so accessibility services can move through sections by heading.
 */
@Composable
private fun PerCupTextUi(serving: String?) {
    serving?.let {
        val spacing = LdThemeV2.spacing
        val colors = LdThemeV2.color
        val typography = LdThemeV2.typography
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = it,
                modifier =
                    Modifier
                        .testTag(TestTag.NUTRITION_SERVING)
                        .semantics { heading() }
                        .fillMaxWidth()
                        .padding(top = spacing.elementMedium, bottom = spacing.elementMedium),
                color = colors.paletteDarkGrey,
                style = typography.body4RegularRegular,
            )
        }
    }
}

/**
 * Each of the three sections is shown only when its displayText is non-null; a missing label hides
 * only the label.
 */
@Composable
fun IngredientsUi(
    ingredients: NutritionFactsData.IngredientsData?,
    contains: NutritionFactsData.ContainsData?,
    disclaimer: NutritionFactsData.DisclaimerData?,
) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    Column(modifier = Modifier.fillMaxWidth()) {
        // The label is shown with an added colon, so "Ingredients" becomes the heading
        // "Ingredients:".
        ingredients?.displayText?.let {
            ingredients.labelText?.let { label ->
                Text(
                    modifier =
                        Modifier
                            .testTag(TestTag.NUTRITION_INGREDIENTS_LABEL)
                            .semantics { heading() }
                            .fillMaxWidth(),
                    text = "$label:",
                    color = colors.textDefault,
                    style = typography.body1BoldRegular,
                )
            }
            Text(
                modifier =
                    Modifier
                        .testTag(TestTag.NUTRITION_INGREDIENTS_DISPLAY)
                        .fillMaxWidth()
                        .padding(top = spacing.elementMedium, bottom = spacing.elementMedium),
                text = it,
                color = colors.textDeemphasized,
                style = typography.body2RegularRegular,
            )
        }

        // Contains needs both displayText and labelText; if either is null the whole line is
        // skipped.
        contains?.displayText?.let {
            contains.labelText?.let { label ->
                Text(
                    modifier = Modifier.testTag(TestTag.NUTRITION_CONTAINS).fillMaxWidth(),
                    text = "$label: $it",
                    color = colors.textDefault,
                    style = typography.body1BoldRegular,
                )
            }
        }

        // The lambda parameter named ingredient holds the disclaimer's display text, which is
        // drawn below its optional heading.
        disclaimer?.displayText?.let { ingredient ->
            disclaimer.labelText?.let { label ->
                Text(
                    modifier =
                        Modifier
                            .testTag(TestTag.NUTRITION_DISCLAIMER_LABEL)
                            .semantics { heading() }
                            .fillMaxWidth()
                            .padding(top = spacing.elementMedium, bottom = spacing.elementSmall),
                    text = label,
                    color = colors.textDeemphasized,
                    style = typography.body3BoldRegular,
                )
            }
            Text(
                modifier = Modifier.testTag(TestTag.NUTRITION_DISCLAIMER_DISPLAY).fillMaxWidth(),
                text = ingredient,
                color = colors.textDeemphasized,
                style = typography.body3RegularRegular,
            )
        }
    }
}

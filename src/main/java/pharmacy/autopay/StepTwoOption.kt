/*
 * Holds one answer option with its selection state and its stroke and background colours.
 */
package pharmacy.autopay

import androidx.annotation.ColorInt

data class StepTwoOption(
    val questionCode: String,
    val optionText: String,
    val isSelected: Boolean,
    @ColorInt val strokeColor: Int,
    @ColorInt val background: Int
)

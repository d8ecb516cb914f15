package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used in the CheckboxComponent.
 * These colors are:
 *
 * @param checkedBoxColor: The color of the checkbox when it is checked.
 * @param unCheckedBoxColor: The color of the checkbox when it is unchecked.
 * @param checkedBorderColor: The color of the checkbox's border when it is checked.
 * @param unCheckedBorderColor: The color of the checkbox's border when it is unchecked.
 * @param checkedCheckmarkColor: The color of the checkmark when the checkbox is checked
 */
data class LdCheckBoxColors(
    val checkedBoxColor: Color,
    val unCheckedBoxColor: Color,
    val checkedBorderColor: Color,
    val unCheckedBorderColor: Color,
    val checkedCheckmarkColor: Color,
)

package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.ui.graphics.Color

/**
 * Holds the color values used to style the LdCheckBox component based on its current state.
 *
 * @property checkedBoxColor Background color when the checkbox is checked.
 * @property unCheckedBoxColor Background color when the checkbox is unchecked.
 * @property checkedBorderColor Border color when the checkbox is checked.
 * @property unCheckedBorderColor Border color when the checkbox is unchecked.
 * @property checkedCheckmarkColor Color of the checkmark inside the checkbox.
 * @property loadingSpinnerColor Color of the loading spinner.
 */
internal data class LdCheckBoxColors(
    val checkedBoxColor: Color,
    val unCheckedBoxColor: Color,
    val checkedBorderColor: Color,
    val unCheckedBorderColor: Color,
    val checkedCheckmarkColor: Color,
    val loadingSpinnerColor: Color
)

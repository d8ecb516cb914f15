/*
 * Draws a checkbox, circular by default, whose fill and border colors animate between a checked
 * and an unchecked palette, with a fading checkmark and a spinner overlay for the two loading
 * states. The component keeps no checked state of its own. It reports the requested state through
 * onCheckedChange and redraws only when the caller passes a new CheckBoxState. Every visual
 * decision goes through isChecked, which is true only for CHECKED, so LOADING_CHECKED draws with
 * the unchecked colors plus the spinner. The two previews keep the state in the caller, one
 * updating at once and one after a delay.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable function that displays a checkbox with customizable appearance.
 *
 * @param modifier Modifier to be applied to the checkbox.
 * @param size Size of the checkbox.
 * @param iconSize Size of the checkmark icon within the checkbox.
 * @param onCheckedChange Callback function invoked when the checkbox state changes.
 * @param checkBoxState Current state of the checkbox. Described by [CheckBoxState].
 * @param checkBoxBackgroundColor Colors for different states of the checkbox. Described by [LdCheckBoxColors].
 * @param shape Shape of the checkbox background and border.
 */
@Composable
internal fun LdCheckBox(
    modifier: Modifier = Modifier,
    size: Dp = LdThemeV2.sizing.shoppingListItemCircle,
    iconSize: Dp = LdThemeV2.sizing.iconsizexl,
    onCheckedChange: (CheckBoxState) -> Unit,
    checkBoxState: CheckBoxState,
    checkBoxBackgroundColor: LdCheckBoxColors = LdCheckBoxColors(
        checkedBoxColor = LdThemeV2.color.interactiveSelected,
        unCheckedBoxColor = LdThemeV2.color.backgroundDefault,
        checkedBorderColor = LdThemeV2.color.interactiveSelected,
        unCheckedBorderColor = LdThemeV2.color.borderDefault,
        checkedCheckmarkColor = LdThemeV2.color.interactiveOnSelected,
        loadingSpinnerColor = LdThemeV2.color.interactiveDefault
    ),
    shape: Shape = CircleShape,
) {
    // Only shoppingListItemCircleBorderWidth is read from these theme border widths, for the
    // border below.
    val borderWidth = LdThemeV2.borderWidth
    // Each time checkBoxState changes, the fill animates toward its new target. For example, going
    // from CHECKED to UNCHECKED fades from checkedBoxColor to unCheckedBoxColor, and both loading
    // states also target unCheckedBoxColor.
    val checkColor by animateColorAsState(
        targetValue =
            if (isChecked(checkBoxState)) checkBoxBackgroundColor.checkedBoxColor
            else checkBoxBackgroundColor.unCheckedBoxColor,
        label = "CheckboxColor"
    )
    // The border follows the same rule as the fill, animated separately under its own label.
    val borderColor by animateColorAsState(
        if (isChecked(checkBoxState)) checkBoxBackgroundColor.checkedBorderColor
        else checkBoxBackgroundColor.unCheckedBorderColor,
        label = "BorderColor"
    )
    val checkboxSize = size
    // The outer Box lets the loading spinner stack on top of the checkbox row, centered over it.
    Box {
        // The caller's modifier comes first in the chain, then toggleable, size, background and
        // border, all sharing one shape. Toggleable gets false for every state except CHECKED and
        // passes the inverted value to onValueChange. So a tap on CHECKED reports UNCHECKED, and a
        // tap in either loading state reports CHECKED. Enabled is fixed at true, so taps during
        // loading still fire the callback. The interaction source is remembered so it survives
        // recomposition, and the ripple is unbounded, so it is not clipped to the shape.
        Row(
            modifier = modifier
                .toggleable(
                    value = isChecked(checkBoxState),
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = true,
                    role = Role.Checkbox,
                    onValueChange = { isChecked ->
                        onCheckedChange(
                            if (isChecked) CheckBoxState.CHECKED else CheckBoxState.UNCHECKED
                        )
                    },
                )
                .size(checkboxSize)
                .background(
                    color = checkColor,
                    shape = shape
                )
                .border(
                    width = borderWidth.shoppingListItemCircleBorderWidth,
                    color = borderColor,
                    shape = shape
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkmark fades in only for CHECKED, and fades out when the state moves to
            // LOADING_CHECKED or either unchecked state.
            AnimatedVisibility(
                visible = isChecked(checkBoxState),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The icon has no content description; the checked state is exposed through the
                // Role.Checkbox toggleable semantics on the row.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = checkBoxBackgroundColor.checkedCheckmarkColor
                )
            }
        }

        // The spinner is drawn in both loading states, aligned to the Box center over the
        // checkbox.
        if (checkBoxState == CheckBoxState.LOADING_CHECKED || checkBoxState == CheckBoxState.LOADING_UNCHECKED) {
            LdLoadingSpinner(
                Modifier.align(Alignment.Center),
                tint = checkBoxBackgroundColor.loadingSpinnerColor
            )
        }
    }
}

// Basic preview for LdCheckBox composable in a checked and unchecked states
@Preview(showBackground = true)
@Composable
fun LdCheckBoxChecked() {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing

    // Each preview checkbox has its own remembered state, so toggling one leaves the other
    // unchanged.
    var checkState by remember { mutableStateOf(CheckBoxState.CHECKED) }
    var unCheckState by remember { mutableStateOf(CheckBoxState.UNCHECKED) }

    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        Row(
            modifier = Modifier.padding(spacing.elementMedium),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback writes the reported state straight back, so this box flips between
            // CHECKED and UNCHECKED on every tap.
            LdCheckBox(
                size = sizing.iconsizexl,
                onCheckedChange = {
                    checkState = it
                },
                checkBoxState = checkState,
                checkBoxBackgroundColor = LdCheckBoxColors(
                    checkedBoxColor = color.interactiveSelected,
                    unCheckedBoxColor = color.backgroundDefault,
                    checkedBorderColor = color.interactiveSelected,
                    unCheckedBorderColor = color.borderDefault,
                    checkedCheckmarkColor = color.interactiveOnSelected,
                    loadingSpinnerColor = color.interactiveDefault
                )
            )
            // This box starts UNCHECKED, so its first tap reports CHECKED.
            LdCheckBox(
                size = sizing.iconsizexl,
                onCheckedChange = {
                    unCheckState = it
                },
                checkBoxState = unCheckState,
                checkBoxBackgroundColor = LdCheckBoxColors(
                    checkedBoxColor = color.interactiveSelected,
                    unCheckedBoxColor = color.backgroundDefault,
                    checkedBorderColor = color.interactiveSelected,
                    unCheckedBorderColor = color.borderDefault,
                    checkedCheckmarkColor = color.interactiveOnSelected,
                    loadingSpinnerColor = color.interactiveDefault
                )
            )
        }
    }
}

// Basic preview for LdCheckBox composable with loading states.
@Preview(showBackground = true)
@Composable
fun LdCheckBoxCheckedLoading() {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing

    // The preview starts in LOADING_UNCHECKED, so the spinner shows over an unchecked box, and a
    // tap requests CHECKED.
    var checkState by remember { mutableStateOf(CheckBoxState.LOADING_UNCHECKED) }
    val coroutineScope = rememberCoroutineScope()

    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        Box(
            modifier = Modifier.padding(spacing.elementMedium),
            contentAlignment = Alignment.Center
        ) {
            LdCheckBox(
                modifier = Modifier.align(Alignment.Center),
                size = sizing.iconsizexl,
                onCheckedChange = { isChecked ->
                    coroutineScope.launch {
                        // The new state is stored only after 1500 ms, and the old state stays on
                        // screen until then. Each tap during the wait launches another coroutine
                        // carrying the same requested value, because checkState has not changed
                        // yet. Nothing sets a loading state again, so after the first update the
                        // box alternates between CHECKED and UNCHECKED with the delay.
                        delay(1500)
                        checkState = isChecked
                    }
                },
                checkBoxState = checkState,
                checkBoxBackgroundColor = LdCheckBoxColors(
                    checkedBoxColor = color.interactiveSelected,
                    unCheckedBoxColor = color.backgroundDefault,
                    checkedBorderColor = color.interactiveSelected,
                    unCheckedBorderColor = color.borderDefault,
                    checkedCheckmarkColor = color.interactiveOnSelected,
                    loadingSpinnerColor = color.interactiveDefault
                )
            )
        }
    }
}

/**
 * Only CHECKED counts as checked. LOADING_CHECKED returns false, which gives unchecked colors, no
 * checkmark and a CHECKED request on tap.
 */
private fun isChecked(checkBoxState: CheckBoxState): Boolean =
    checkBoxState == CheckBoxState.CHECKED

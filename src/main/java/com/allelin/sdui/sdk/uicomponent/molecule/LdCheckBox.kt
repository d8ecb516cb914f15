/*
 * Draws a checkbox whose checked state belongs to the caller. LDCheckBox reads isChecked, animates
 * its fill and border toward the matching LdCheckBoxColors entries, and fades a check icon in or
 * out. A tap goes through toggleable, which passes the opposite value to onCheckedChange, and the
 * look changes only once the caller sends back a new isChecked. Both previews keep that state in a
 * remembered variable and feed it back inside ThemeV2, one starting checked and one unchecked.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2

/**
 * Default sizes and colours are read from LdThemeV2 at the call site. The default colour set uses
 * the same theme colours that the previews pass by name.
 */
@Composable
fun LDCheckBox(
    modifier: Modifier = Modifier,
    size: Dp = LdThemeV2.sizing.shoppingListItemCompletionIndicator,
    iconSize: Dp = LdThemeV2.sizing.iconsizexl,
    onCheckedChange: (Boolean) -> Unit,
    isChecked: Boolean,
    colors: LdCheckBoxColors = LdCheckBoxColors(
        LdThemeV2.color.interactiveSelected,
        LdThemeV2.color.backgroundDefault,
        LdThemeV2.color.interactiveSelected,
        LdThemeV2.color.borderDefault,
        LdThemeV2.color.interactiveOnSelected,
    ),
    shape: Shape = CircleShape,
) {
    // Re-targets whenever isChecked flips, so going from unchecked to checked blends from
    // unCheckedBoxColor to checkedBoxColor instead of jumping.
    val checkboxColor by animateColorAsState(
        targetValue = if (isChecked) colors.checkedBoxColor else colors.unCheckedBoxColor,
        label = "CheckboxColor"
    )
    // The border runs its own animation so that it changes alongside the fill.
    val borderColor by animateColorAsState(
        targetValue = if (isChecked) colors.checkedBorderColor else colors.unCheckedBorderColor,
        label = "BorderColor"
    )
    val borderWidth = LdThemeV2.borderWidth

    // Remembered so the same source lasts across recompositions, letting the ripple follow press
    // events that span several frames.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: toggleable comes first, so the whole sized area responds to
    // taps. Background and border then share one shape, and the border is drawn over the fill. The
    // unbounded ripple may spread past that shape.
    Row(
        modifier = modifier
            .toggleable(
                value = isChecked,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false),
                enabled = true,
                role = Role.Checkbox,
                onValueChange = onCheckedChange,
            )
            .size(size = size)
            .background(color = checkboxColor, shape = shape)
            .border(borderWidth.borderWidthDefault, color = borderColor, shape = shape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon exists only while checked; after unchecking it stays composed until the
        // fade-out ends. Its contentDescription is null, and accessibility relies on the Row's
        // checkbox role and toggle state.
        AnimatedVisibility(
            visible = isChecked,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = colors.checkedCheckmarkColor,
            )
        }
    }
}

/**
 * Interactive preview: each tap writes the new value into checkState, which is passed back as
 * isChecked.
 */
@Preview
@Composable
fun LdCheckBoxChecked() {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    // Kept outside ThemeV2 so the value survives recomposition of the themed content.
    var checkState by remember { mutableStateOf(true) }
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        // The 35dp box centres a checkbox sized iconsizexl, which is the same size as its default
        // check icon.
        Box(
            modifier = Modifier.size(35.dp)
        ) {
            LDCheckBox(
                modifier = Modifier.align(Alignment.Center),
                size = sizing.iconsizexl,
                onCheckedChange = {
                    checkState = it
                },
                isChecked = checkState,
                colors = LdCheckBoxColors(
                    checkedBoxColor = color.interactiveSelected,
                    unCheckedBoxColor = color.backgroundDefault,
                    checkedBorderColor = color.interactiveSelected,
                    unCheckedBorderColor = color.borderDefault,
                    checkedCheckmarkColor = color.interactiveOnSelected,
                )
            )
        }
    }
}

@Preview
@Composable
fun LdCheckBoxUnChecked() {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    // Same setup as the checked preview except the state starts false, so the icon is hidden and
    // the unchecked colours show first.
    var checkState by remember { mutableStateOf(false) }
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        Box(
            modifier = Modifier.size(35.dp)
        ) {
            LDCheckBox(
                modifier = Modifier.align(Alignment.Center),
                size = sizing.iconsizexl,
                onCheckedChange = {
                    checkState = it
                },
                isChecked = checkState,
                colors = LdCheckBoxColors(
                    checkedBoxColor = color.interactiveSelected,
                    unCheckedBoxColor = color.backgroundDefault,
                    checkedBorderColor = color.interactiveSelected,
                    unCheckedBorderColor = color.borderDefault,
                    checkedCheckmarkColor = color.interactiveOnSelected,
                )
            )
        }
    }
}

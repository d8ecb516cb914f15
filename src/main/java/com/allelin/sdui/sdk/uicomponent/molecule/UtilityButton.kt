/*
 * Draws a themed, clickable utility button in Jetpack Compose whose background, border, text and
 * icon colors swap between a default and a pressed set as the user presses it. UtilityButton
 * tracks presses through one interaction source, picks the colors, styles a fixed-height row and
 * hands its content to the chosen variant. The default variant shows an icon followed by optional
 * text, while the compact variant shows only the icon. Both variants draw the icon through
 * UtilityButtonImage, and the previews show the compact variant plus two default-variant color
 * sets.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Icon
import androidx.compose.material.Text
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

@Composable
fun UtilityButton(
    modifier: Modifier = Modifier,
    icon: Int,
    buttonText: String? = null,
    variantId: UtilityButtonVariant = UtilityButtonVariant.DEFAULT,
    colors: UtilityButtonColors = UtilityButtonDefaults.defaultUtilityColors(),
    onButtonPressed: () -> Unit,
) {
    // remember keeps one MutableInteractionSource across recompositions; the clickable below
    // writes press events into it and collectIsPressedAsState reads them back, so both must use
    // this same instance for the colors to switch.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // isPressed is Compose state, so each press or release recomposes this function and selects
    // the other color pair.
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonSizing = LdThemeV2.sizing
    val buttonBorderWidth = LdThemeV2.borderWidth
    val buttonSpacing = LdThemeV2.spacing
    val buttonRadius = LdThemeV2.radius

    // The two-element list is destructured by position, so the first entry becomes the background
    // and the second the border; for example, while pressed this yields pressedBackgroundColor and
    // pressedBorderColor, and swapping the list entries would swap the two roles.
    val (buttonColor, buttonBorderColor) = if (isPressed.not()) {
        colors.run {
            listOf(
                defaultBackgroundColor,
                defaultBorderColor,
            )
        }
    } else {
        colors.run {
            listOf(
                pressedBackgroundColor,
                pressedBorderColor,
            )
        }
    }

    // Same positional pattern for text then icon; the compact variant only uses iconColor from
    // this pair.
    val (textColor, iconColor) = if (isPressed.not()) {
        colors.run {
            listOf(
                defaultTextColor,
                defaultIconColor,
            )
        }
    } else {
        colors.run {
            listOf(
                pressedTextColor,
                pressedIconColor,
            )
        }
    }

    Box(
        modifier = modifier,
    ) {
        // Modifier order matters here: border and background share the rounded shape, and
        // clickable comes after the horizontal padding, so the press area is the padded interior.
        // indication is null, so there is no ripple and the color swap is the only press feedback.
        // The row has a fixed height and only a minimum width, so it wraps its content and does
        // not stretch to the outer Box.
        Row(
            modifier = Modifier
                .height(buttonSizing.buttonUtilityHeight)
                .defaultMinSize(minWidth = buttonSizing.buttonMinWidth)
                .border(
                    width = buttonBorderWidth.borderWidthDefault,
                    color = buttonBorderColor,
                    shape = buttonRadius.buttonUtilityBorderRadius,
                )
                .background(
                    color = buttonColor,
                    shape = buttonRadius.buttonUtilityBorderRadius,
                )
                .padding(horizontal = buttonSpacing.buttonUtilityInterior)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = { onButtonPressed() },
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing.elementSmall),
        ) {
            // The when covers both variants; COMPACT ignores buttonText and textColor entirely.
            when (variantId) {
                UtilityButtonVariant.DEFAULT -> {
                    UtilityButtonDefault(
                        buttonText = buttonText,
                        textIconColor = textColor,
                        icon = icon,
                        iconColor = iconColor,
                    )
                }

                UtilityButtonVariant.COMPACT -> {
                    UtilityButtonCompact(
                        icon = icon,
                        iconColor = iconColor,
                    )
                }
            }
        }
    }
}

@Composable
fun UtilityButtonCompact(
    modifier: Modifier = Modifier,
    iconColor: Color,
    icon: Int,
) {
    // Unlike the default variant, the compact variant applies the caller's modifier to the icon
    // itself.
    UtilityButtonImage(
        modifier = modifier,
        icon = icon,
        iconColor = iconColor
    )
}

@Preview(showBackground = true)
@Composable
fun UtilityButtonCompactPreview() {
    val composeColor = LdThemeV2.color
    val uiSpacing = LdThemeV2.spacing
    val horizontalSurfacePadding = uiSpacing.elementLarge
    val verticalSurfacePadding = uiSpacing.elementMedium

    // No colors are passed, so this preview renders UtilityButtonDefaults.defaultUtilityColors().
    UtilityButton(
        modifier = Modifier.background(composeColor.surfaceDefault)
            .padding(
                horizontal = horizontalSurfacePadding,
                vertical = verticalSurfacePadding,
            ),
        icon = R.drawable.ic_swap_save,
        variantId = UtilityButtonVariant.COMPACT,
        onButtonPressed = {},
    )
}

@Composable
fun UtilityButtonDefault(
    modifier: Modifier = Modifier,
    buttonText: String?,
    textIconColor: Color,
    icon: Int,
    iconColor: Color,
) {
    val typography = LdThemeV2.typography
    // UtilityButtonDefault has no layout of its own, so the icon and text are emitted straight
    // into the caller's Row and separated by its elementSmall spacing. The icon always comes first
    // and never receives the modifier.
    UtilityButtonImage(icon = icon, iconColor = iconColor)

    // Null or blank text emits no Text at all, leaving an icon-only button; the !! below depends
    // on this check having passed.
    if (buttonText.isNotNullOrBlank()) {
        Text(
            text = buttonText!!,
            modifier = modifier,
            color = textIconColor,
            style = typography.buttonUtilityText,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun UtilityButtonDefault1Preview() {
    val composeColor = LdThemeV2.color
    val uiSpacing = LdThemeV2.spacing
    val horizontalSurfacePadding = uiSpacing.elementLarge
    val verticalSurfacePadding = uiSpacing.elementMedium

    // Supplies the 01 utility palette for all eight default and pressed color slots.
    UtilityButton(
        modifier = Modifier.background(composeColor.surfaceDefault)
            .padding(
                horizontal = horizontalSurfacePadding,
                vertical = verticalSurfacePadding,
            ),
        icon = R.drawable.ic_swap_save,
        buttonText = "Swap and Save",
        colors = UtilityButtonColors(
            defaultBackgroundColor = composeColor.utilityUtility01Fill01,
            defaultBorderColor = composeColor.utilityUtility01Fill02,
            defaultTextColor = composeColor.utilityUtility01Fill03,

            defaultIconColor = composeColor.utilityUtility01Fill01,
            pressedBackgroundColor = composeColor.utilityUtility01Fill04,
            pressedBorderColor = composeColor.utilityUtility01Fill01,

            pressedTextColor = composeColor.utilityUtility01Fill02,
            pressedIconColor = composeColor.utilityUtility01Fill01,
        ),
        onButtonPressed = { },
    )
}

@Preview(showBackground = true)
@Composable
fun UtilityButtonDefault2Preview() {
    val composeColor = LdThemeV2.color
    val uiSpacing = LdThemeV2.spacing
    val horizontalSurfacePadding = uiSpacing.elementLarge
    val verticalSurfacePadding = uiSpacing.elementMedium

    // fillMaxWidth widens only the outer Box and its surface background; the inner row still wraps
    // its content.
    UtilityButton(
        modifier = Modifier.fillMaxWidth()
            .background(composeColor.surfaceDefault)
            .padding(
                horizontal = horizontalSurfacePadding,
                vertical = verticalSurfacePadding,
            ),
        icon = R.drawable.ic_swap_save,
        buttonText = "Swap and Save",
        colors = UtilityButtonColors(
            defaultBackgroundColor = composeColor.utilityUtility02Fill01,
            defaultTextColor = composeColor.utilityUtility02Fill03,
            defaultBorderColor = composeColor.utilityUtility02Fill02,

            defaultIconColor = composeColor.utilityUtility02Fill01,
            pressedBackgroundColor = composeColor.utilityUtility02Fill04,

            pressedBorderColor = composeColor.utilityUtility02Fill01,
            pressedTextColor = composeColor.utilityUtility02Fill02,
            pressedIconColor = composeColor.utilityUtility02Fill01,
        ),
        onButtonPressed = { },
    )
}

@Composable
fun UtilityButtonImage(
    modifier: Modifier = Modifier,
    icon: Int,
    iconColor: Color,
) {
    val buttonSizing = LdThemeV2.sizing
    // The painter comes from a drawable resource ID sized by the theme's iconsizem. Because
    // contentDescription is null, the icon gives no label to accessibility services, and only the
    // Role.Button on the row describes the control.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(buttonSizing.iconsizem),
        tint = iconColor,
    )
}

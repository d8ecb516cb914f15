/*
 * Renders a full-width cart preferences header: a clear-cart action at the start, an
 * allow-substitutions switch at the end, and a divider underneath. The composable keeps no state
 * of its own. The switch shows uiState.allowAllSubstitutions, and both controls only pass intents
 * to onIntent. So the caller must supply a new uiState before the switch visibly changes. A
 * preview draws it under ThemeV2 with default state, where substitutions are allowed.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdSwitch
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.viewmodel.CartViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.R

@Composable
fun GlobalItemPreferences(
    modifier: Modifier = Modifier,
    uiState: GlobalPreferencesUiState,
    onIntent: (UiIntent) -> Unit
) {
    // Theme tokens are read once here and shared by every child below, so all spacing, colours and
    // sizes come from the surrounding theme.
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth

    // Padding comes before background, so the background colour fills only the area inside the
    // horizontal padding and the side margins stay uncoloured.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.elementLarge)
            .background(color = color.backgroundDefault, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the clear-cart label to the start and the substitutions toggle to
        // the end, whatever the width.
        Row(
            modifier = Modifier
                .padding(vertical = spacing.boxPaddingMd)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val clearCartText = stringResource(R.string.clear_cart_label)

            // The testTag calls resolve inside the TestTag scope opened by with, because the
            // platform testTag extension is not imported in this file.
            LdText(
                modifier = with(TestTag) {
                    Modifier
                        .padding(horizontal = spacing.elementSmall)
                        .testTag(TestTag.GLOBAL_PREFERENCES_CLEAR_CART)
                },
                state = LdTextUiState(
                    text = clearCartText,
                    style = typography.formLabelTextSm,
                    textColor = color.textDefault,
                    leadingIcon = Icons.Outlined.DeleteSweep,
                    leadingIconColor = color.iconDefault,
                    leadingIconSize = sizing.iconsizel,
                    isClickable = true,
                ),
                onClick = { onIntent(CartViewModel.Intent.ClearCartIntent) }
            )

            // The toggleable sits on the whole row, so tapping the label or the switch sends the
            // negated current value. For example, allowAllSubstitutions true sends
            // ToggleAllowAllSubstitutionIntent(false). Role.Switch announces the row as a switch
            // to accessibility services.
            Row(
                modifier = with(TestTag) {
                    Modifier
                        .testTag(TestTag.GLOBAL_PREFERENCES_ALLOW_SUBSTITUTIONS)
                }
                    .toggleable(
                        value = uiState.allowAllSubstitutions,
                        role = Role.Switch,
                        onValueChange = { onIntent(CartViewModel.Intent.ToggleAllowAllSubstitutionIntent(it)) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.allow_item_substitutions_label),
                    color = color.textDefault,
                    style = typography.formLabelTextSm,
                )

                // The whole row handles toggling, so the switch may stay at its natural size
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // No change callback is passed, so the switch's checked state comes only from
                    // uiState and changes only when the caller feeds back updated state.
                    LdSwitch(
                        checked = uiState.allowAllSubstitutions,
                        onCheckedChange = null,
                        modifier = Modifier
                            .padding(start = spacing.elementMedium)
                    )
                }
            }
        }

        // The divider spans the column's width inside its horizontal padding and marks the bottom
        // edge of the header.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = color.borderDefault,
            thickness = borderWidth.borderWidthDefault,
        )
    }
}

/**
 * Uses a no-op onIntent, so taps in the preview send nothing and the switch stays checked.
 */
@Preview(showBackground = true)
@Composable
fun GlobalItemPreferencesPreview() {
    ThemeV2 {
        GlobalItemPreferences(
            modifier = Modifier.fillMaxWidth(),
            uiState = GlobalPreferencesUiState(),
            onIntent = {}
        )
    }
}

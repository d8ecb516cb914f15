/*
 * Draws the fixed "add a recipient" row: one full-width, padded row holding a single text with a
 * person-add icon, styled from theme objects the caller passes in. The row's semantics are cleared
 * with a block that sets nothing, so accessibility services do not read the inner text and icon.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag

/**
 * Takes the theme groups as parameters instead of reading them here, so the caller decides which
 * spacing, type, color and sizing apply.
 */
@Composable
internal fun AddRecipientContent(
    spacing: LdSpacingThemeV2,
    typography: LdTypographyThemeV2,
    color: LdColorThemeV2,
    sizing: LdSizingThemeV2,
) {
    // The padding applies spacingSp04 to all four sides of the row.
    Row(
        modifier =
        Modifier
            .clearAndSetSemantics(ClearAndSetSemanticsNoop)
            .fillMaxWidth()
            .padding(spacing.spacingSp04),
    ) {
        // The icon's vector, color and size travel in the same text state as the string, so one
        // LdText draws both.
        LdText(
            modifier =
            with(TestTag) { Modifier.testTag(tag = TestTag.GIFT_CARD_ADD_RECIPIENT_TEXT) },
            uiState =
            LdTextUiState(
                text = stringResource(id = R.string.add_a_recipient),
                textStyle = typography.productTileRecipientTitle,
                contentColor = color.textDefault,
                drawableImageVector = Icons.Outlined.PersonAdd,
                contentColorImageVector = color.iconDefault,
                iconSize = sizing.iconsizem,
            ),
        )
    }
}

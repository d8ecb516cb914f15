/*
 * Renders an offer-tile badge as a themed, shaped Surface that holds the title after it passes
 * through generateEllipsizedText. On every text layout the composable checks the line count, and
 * the first time the title needs more than one line a remembered flag is set. That flag triggers a
 * recomposition with wider horizontal padding and a line break before the last word. Because the
 * flag is keyed on the title, a new title is measured again from the single-line state.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.uicomponent.data.BadgeInfoUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.generateEllipsizedText
import com.allelin.sdui.sdk.uicomponent.util.replaceLast

@Composable
fun BadgeInfo(
    state: BadgeInfoUiState,
    modifier: Modifier = Modifier
) {
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography

    Surface(
        modifier = TestTag.testTag(modifier, TestTag.OFFER_TILE_BADGE_INFO),
        shape = radius.badgeBorderRadius,
        color = state.backgroundColor.themedColor
    ) {
        // Starts false for each title and is only ever set to true, from onTextLayout, so once
        // that title has wrapped the badge keeps the line break and wider padding.
        var isOverflow by remember(state.title) { mutableStateOf(false) }
        val text = state.title.generateEllipsizedText()
        // With the flag set, each side gets badgePaddingHorizontal plus spacingSp02. Otherwise
        // each side gets badgePaddingHorizontal alone.
        val paddingH = when {
            isOverflow -> spacing.badgePaddingHorizontal + spacing.spacingSp02
            else -> spacing.badgePaddingHorizontal
        }
        // The first layout uses the unbroken text, and only the recomposition after onTextLayout
        // shows the break. maxLines = 2 keeps the broken title to two lines.
        Text(
            // Once the title wraps, break it before its last word
            text = if (isOverflow) text.replaceLast(" ", "\n") else text,
            style = typography.badgeText,
            color = state.titleColor.themedColor,
            maxLines = 2,
            modifier = Modifier.padding(
                horizontal = paddingH,
                vertical = spacing.badgePaddingVertical
            ),
            onTextLayout = { if (it.lineCount > 1) isOverflow = true }
        )
    }
}

@ComponentPreviews
@Composable
fun BadgeInfoPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        // Renders with the sample state from BadgeInfoUiState.preview().
        BadgeInfo(state = BadgeInfoUiState.preview())
    }
}

/*
 * Draws a badge as a themed Surface whose title is laid out on up to two lines. The title first
 * goes through generateEllipsizedText and is shown as one line. Each text layout reports its line
 * count through onTextLayout. When it reports more than one line, isOverflow is set, and the next
 * composition moves the last space to a newline and widens the horizontal padding. Changing the
 * title starts this check over.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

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
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.generateEllipsizedText
import com.allelin.sdui.sdk.uicomponent.util.replaceLast

@Composable
fun BadgeInfo(
    modifier: Modifier = Modifier,
    state: BadgeInfoUiState
) {
    val spacingToken = LdThemeV2.spacing
    val radiiToken = LdThemeV2.radius
    val typographyToken = LdThemeV2.typography

    Surface(
        modifier = modifier.testTag(TestTag.OFFER_TILE_BADGE_INFO),
        shape = radiiToken.badgeBorderRadius,
        color = state.backgroundColor.themedColor
    ) {
        val originalText = generateEllipsizedText(state.title)

        // Starts false for each title and only flips to true in onTextLayout, never back, so the
        // badge keeps its two-line layout once that title has wrapped.
        var isOverflow by remember(state.title) { mutableStateOf(false) }

        // When the title overflows, spacingSp02 is added to badgePaddingHorizontal.
        // padding(horizontal = …) applies the sum to both the start and end edges.
        val startPadding = if (isOverflow) {
            (spacingToken.spacingSp02 + spacingToken.badgePaddingHorizontal)
        } else spacingToken.badgePaddingHorizontal

        val badgeModifier = Modifier.padding(
            horizontal = startPadding,
            vertical = spacingToken.badgePaddingVertical
        )

        // Once the text needs more than one line, break it at the last space instead
        val text = if (isOverflow) originalText.replaceLast(" ", "\n") else originalText

        // maxLines = 2 caps the text even after the newline is inserted, so a title needing three
        // or more lines is cut.
        Text(
            text = text,
            modifier = badgeModifier,
            style = typographyToken.badgeText,
            color = state.titleColor.themedColor,
            maxLines = 2,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.multiParagraph.lineCount > 1) {
                    isOverflow = true
                }
            }
        )
    }
}

/**
 * Composes ThemeV2 with the PCO theme type and an empty content block.
 */
@Composable
fun BadgeInfoPreview() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
    }
}

/*
 * Renders one reward line as a themed Compose Text, optionally followed by an original price in a
 * de-emphasized span. A RewardTextUiState supplies the reward text, the optional price and the
 * color token, while maxLines and overflow pass straight to Text. The preview functions render the
 * plain, priced, long, two-line, ellipsized and recolored variants.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import androidx.compose.ui.text.AnnotatedString

/**
 * The caller's modifier comes first, then the test tag and full width are added. So the text
 * always spans its parent's width. With the defaults it stays on one line and overflow is not
 * ellipsized.
 */
@Composable
fun RewardText(
    modifier: Modifier = Modifier,
    uiState: com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Visible,
) {
    val colorTokens = LdThemeV2.color
    val typography = LdThemeV2.typography

    Text(
        text = AnnotatedString.Builder().run {
            append(uiState.rewardText)
            // When originalPrice is null, the result is rewardText alone, with no trailing space.
            // For example, "$4.99" with price "$3.99" gives "$4.99 $3.99", and the de-emphasized
            // span covers only the last five characters.
            uiState.originalPrice?.let { price ->
                append(" ")
                // The original price is appended in the de-emphasized style.
                val styleIndex = pushStyle(typography.offerTileRewardTextWas.toSpanStyle().copy(color = colorTokens.textDeemphasized))
                try {
                    append(price)
                } finally {
                    // Popping in finally ends the span right after the price, even if append
                    // throws. This keeps the style from spreading past the price.
                    pop(styleIndex)
                }
            }
            // The base color and style given to Text apply to the whole string, and the pushed
            // span overrides them for the price only.
            toAnnotatedString()
        },
        modifier = modifier.testTag(TestTag.OFFER_TILE_REWARD_TEXT).fillMaxWidth(1f),
        color = uiState.rewardTextColor.getThemedColor(),
        style = typography.offerTileRewardText,
        overflow = overflow,
        maxLines = maxLines,
    )
}

@Preview
@Composable
fun RewardTextPreviewDefault() {
    com.allelin.sdui.sdk.uicomponent.atomic.RewardText(
        uiState = com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState(
            rewardText = "Reward text",
        ),
    )
}

@Preview
@Composable
fun RewardTextPreview_WithPreviousPrice() {
    com.allelin.sdui.sdk.uicomponent.atomic.RewardText(
        uiState = com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState(
            rewardText = "$4.99",
            originalPrice = "$3.99",
        ),
    )
}

@Preview
@Composable
fun RewardTextPreview_WithLongText() {
    com.allelin.sdui.sdk.uicomponent.atomic.RewardText(
        uiState = com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState(
            rewardText = "This is long reward text to see if it will wrap. " +
                "This is long reward text to see if it will wrap.",
        ),
    )
}

/**
 * Same long text as the previous preview, but maxLines = 2 lets it wrap to a second line.
 */
@Preview
@Composable
fun RewardTextPreview_WithLongTextAndTwoLines() {
    com.allelin.sdui.sdk.uicomponent.atomic.RewardText(
        uiState = com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState(
            rewardText = "This is long reward text to see if it will wrap. " +
                "This is long reward text to see if it will wrap.",
        ),
        maxLines = 2,
    )
}

/**
 * Keeps the default single line but ellipsizes the overflow, unlike the Visible default.
 */
@Preview
@Composable
fun RewardTextPreview_WithLongTextAndEllipsis() {
    com.allelin.sdui.sdk.uicomponent.atomic.RewardText(
        uiState = com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState(
            rewardText = "This is long reward text to see if it will wrap. " +
                "This is long reward text to see if it will wrap.",
        ),
        overflow = TextOverflow.Ellipsis,
    )
}

@Preview
@Composable
fun RewardTextPreview_WithDifferentTextColor() {
    com.allelin.sdui.sdk.uicomponent.atomic.RewardText(
        uiState = com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState(
            rewardText = "Reward text",
            rewardTextColor = LdColorThemeV2Value.TEXT_ACCENT_2,
        ),
    )
}

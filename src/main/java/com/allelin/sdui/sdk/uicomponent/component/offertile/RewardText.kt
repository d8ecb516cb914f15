/*
 * Renders an offer tile's reward line as a single Compose Text built from a RewardTextUiState: the
 * reward string first, then, when an original price is present, a space and that price in its own
 * span style. The whole text takes the state's themed color and the offer-tile reward typography,
 * fills the available width and carries a test tag. Line count and overflow come from the caller,
 * defaulting to one line with Visible overflow. The preview functions pass sample states and
 * settings through it to show color, price, long-text, ellipsis and two-line cases.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun RewardText(
    modifier: Modifier = Modifier,
    uiState: RewardTextUiState,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Visible
) {
    // Theme values are read once here so the base style and the price span both draw from the same
    // theme.
    val colors = LdThemeV2.color
    val typography = LdThemeV2.typography

    Text(
        modifier = modifier
            .testTag(TestTag.OFFER_TILE_REWARD_TEXT)
            .fillMaxWidth(),
        text = buildAnnotatedString {
            append(uiState.rewardText)

            // The original price follows the reward text in a de-emphasized style
            uiState.originalPrice?.let { originalPrice ->
                append(" ")
                // This style applies only inside the block, so the price gets its own typography
                // and color while maxLines and overflow still govern the combined text.
                withStyle(
                    typography.offerTileRewardTextWas.toSpanStyle().copy(
                        color = colors.textDeemphasized
                    )
                ) {
                    append(originalPrice)
                }
            }
        },
        color = uiState.rewardTextColor.getThemedColor(),
        maxLines = maxLines,
        overflow = overflow,
        style = typography.offerTileRewardText
    )
}

@DevicePreviews
@Composable
fun RewardTextPreviewDefault() {
    RewardText(
        uiState = RewardTextUiState(rewardText = "Reward text")
    )
}

@DevicePreviews
@Composable
fun RewardTextPreview_WithDifferentTextColor() {
    RewardText(
        uiState = RewardTextUiState(
            rewardText = "Reward text",
            rewardTextColor = LdColorThemeV2Value.TEXT_ACCENT_2
        )
    )
}

@DevicePreviews
@Composable
fun RewardTextPreview_WithPreviousPrice() {
    RewardText(
        uiState = RewardTextUiState(
            rewardText = "$4.99",
            originalPrice = "$3.99"
        )
    )
}

@PhonePreviews
@Composable
fun RewardTextPreview_WithLongText() {
    // Keeps the default maxLines of 1 and Visible overflow, so it shows the long text held to one
    // line.
    RewardText(
        uiState = RewardTextUiState(
            rewardText = "This is long reward text to see if it will wrap. " +
                "This is long reward text to see if it will wrap."
        )
    )
}

@DevicePreviews
@Composable
fun RewardTextPreview_WithLongTextAndEllipsis() {
    // The same long text at one line, with Ellipsis marking where it is cut.
    RewardText(
        uiState = RewardTextUiState(
            rewardText = "This is long reward text to see if it will wrap. " +
                "This is long reward text to see if it will wrap."
        ),
        overflow = TextOverflow.Ellipsis
    )
}

@DevicePreviews
@Composable
fun RewardTextPreview_WithLongTextAndTwoLines() {
    // Two lines let the long text wrap once while overflow stays Visible.
    RewardText(
        uiState = RewardTextUiState(
            rewardText = "This is long reward text to see if it will wrap. " +
                "This is long reward text to see if it will wrap."
        ),
        maxLines = 2
    )
}

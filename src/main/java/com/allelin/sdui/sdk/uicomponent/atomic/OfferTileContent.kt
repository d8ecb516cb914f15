/*
 * Draws the text stack of an offer tile from optional UI state: reward text, title, description,
 * sub-copy and an expiry row, top to bottom, each drawn only when its piece of state is non-null.
 * The reward text and title are measured up front so the description can be given whatever lines
 * remain of the tile size's total line budget. Line caps for reward text and title come from the
 * tile size and are used both for drawing and for the budget, so reserved lines match drawn lines.
 * The four text blocks have their semantics cleared, while the expiry row keeps its own.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.uicomponent.data.ExpiryDateUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString

@Composable
internal fun OfferTileContent(
    state: OfferTileContentUiState?,
    expiryDateState: ExpiryDateUiState?,
    tileSize: TileSize,
    modifier: Modifier = Modifier
) {
    // Theme values are read once here; the colour set is used only by the sub-copy, the other
    // blocks take colours from their state.
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    // One remembered measurer serves both measurements below, so they are not remeasured on every
    // recomposition unless their text changes.
    val textMeasurer = rememberTextMeasurer()
    // A missing reward text or title is measured as an empty string so a layout always exists; the
    // budget below ignores that layout by checking the null itself.
    val rewardText = state?.rewardTextUiState?.rewardText
    val rewardTextLayout = remember(rewardText) {
        textMeasurer.measure(rewardText ?: "", typography.offerTileRewardText)
    }
    val title = state?.titleUiState?.title
    val titleLayout = remember(title) {
        textMeasurer.measure(title ?: "", typography.offerTileTitleText)
    }
    // The description gets the lines left over by the reward text and the title, each counted up
    // to the lines it may show; a missing text counts none.
    val descriptionMaxLines by remember(tileSize, title == null, rewardText == null, titleLayout.lineCount, rewardTextLayout.lineCount) {
        // Recomputed when the tile size, either text's presence or line count changes: with
        // maxLineCount 7, a one-line title and a two-line reward text, the description gets
        // 7 - 1 - 2 = 4 lines.
        mutableStateOf(
            tileSize.maxLineCount -
                (if (title == null) 0 else titleLayout.lineCount.coerceAtMost(tileSize.titleTextMaxLineCount)) -
                (if (rewardText == null) 0 else rewardTextLayout.lineCount.coerceAtMost(tileSize.rewardTextMaxLineCount))
        )
    }
    // Every child adds its own top padding, so a block that is skipped leaves no gap behind.
    Column(modifier = modifier) {
        state?.rewardTextUiState?.let {
            // The reward cap here is the same value used in the description budget, so a four-line
            // reward text capped at two reserves only two lines.
            RewardText(
                modifier = Modifier
                    .testTag(TestTag.OFFER_TILE_REWARD_TEXT)
                    .clearAndSetSemantics { }
                    .padding(
                        top = spacing.elementSmall
                    ),
                uiState = it,
                maxLines = tileSize.rewardTextMaxLineCount,
                overflow = TextOverflow.Ellipsis
            )
        }

        // With softWrap false a line ends only at an explicit break, and anything past
        // titleTextMaxLineCount lines is cut with an ellipsis.
        state?.titleUiState?.let {
            Text(
                modifier = Modifier
                    .testTag(TestTag.OFFER_TILE_TITLE_TEXT)
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .padding(top = spacing.elementSmall),
                text = it.title.toMarkupString(MarkupType.BOLD),
                color = it.titleColor.themedColor,
                style = typography.offerTileTitleText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = tileSize.titleTextMaxLineCount
            )
        }

        // Lines come from the computed budget rather than a fixed cap, so the description shrinks
        // as the reward text or title take more lines.
        state?.descriptionUiState?.let {
            Text(
                modifier = Modifier
                    .testTag(TestTag.OFFER_TILE_DESCRIPTION_TEXT)
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .padding(top = spacing.elementSmall),
                text = it.description.toMarkupString(MarkupType.BOLD),
                color = it.descriptionColor.themedColor,
                style = typography.offerTileQualificationText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = descriptionMaxLines
            )
        }

        // The sub-copy is a plain string with no markup or test tag, always one line, and sits
        // below a wider offerTileGap instead of elementSmall.
        state?.subCopy?.let {
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .padding(top = spacing.offerTileGap),
                text = it,
                color = color.textDeemphasized,
                style = typography.offerTileSubcopyText,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // The expiry row depends only on expiryDateState, so it is drawn even when the offer
        // content state is null.
        if (expiryDateState != null) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(TestTag.OFFER_TILE_EXPIRY_DATE)
                    .padding(top = spacing.elementMedium)
            ) {
                // The icon is optional and has an empty content description, so only the date text
                // carries meaning in the row.
                if (expiryDateState.expiryIcon != null) {
                    Icon(
                        painter = painterResource(expiryDateState.expiryIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(sizing.badgeIconSize)
                            .padding(end = spacing.elementSmall),
                        tint = expiryDateState.expiryIconTint.themedColor
                    )
                }
                // At most two lines, but with softWrap false a second line appears only when the
                // text holds an explicit break.
                Text(
                    text = expiryDateState.expiryDateText,
                    modifier = Modifier.fillMaxWidth(),
                    color = expiryDateState.expiryDateColor.themedColor,
                    style = typography.badgeText,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }
        }
    }
}

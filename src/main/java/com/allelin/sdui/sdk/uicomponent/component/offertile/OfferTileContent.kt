/*
 * Lays out an offer tile's text stack as a column: reward text, title, description, sub-copy and
 * an expiry row, each shown only when its state is present. Before drawing, the reward text and
 * title are measured off-screen at the column's current width. Their line counts, each capped at
 * the tile size's limit, are subtracted from the tile's total line budget, and what is left
 * becomes the description's line limit. The column reports its width back into shared state, so
 * the first layout triggers a second measurement at the real width. A preview renders a sample
 * tile in a small size.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.ExpiryDateUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.data.TitleUiState
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString

/**
 * Renders the tile content for the given size; passing null content state shows only the expiry
 * row, and a null expiry state omits that row.
 */
@Composable
internal fun OfferTileContent(
    offerTileContentUiState: OfferTileContentUiState?,
    expiryDateUiState: ExpiryDateUiState?,
    tileSize: TileSize,
    modifier: Modifier = Modifier,
) {

        val typography = LdThemeV2.typography
        // The measurer computes text layouts without drawing them and is kept across
        // recompositions, so the measurements below cost nothing until their keys change.
        val textMeasurer = androidx.compose.ui.text.rememberTextMeasurer()
        // The column's laid-out width, with no limit until its first layout; the reward text and
        // the title are measured at it, so their line counts include the lines they wrap to.
        var width by remember { mutableStateOf(Constraints.Infinity) }

        // ---------------- MEASURE FIRST ----------------
        val rewardParagraph = remember(offerTileContentUiState?.rewardTextUiState?.rewardText, width) {
            // A null reward is measured as an empty string, but its line count is then ignored by
            // the budget below. When the column's size callback stores a new width, this key
            // changes, so the text is measured again at that width and the wrapped line count
            // flows into the description budget.
            textMeasurer.measure(
                text = offerTileContentUiState?.rewardTextUiState?.rewardText ?: "",
                style = typography.offerTileRewardText,
                constraints = Constraints(maxWidth = width)
            )
        }

        // Like the reward, this is keyed on the raw title and the width, so the title is measured
        // again only when one of them changes. It is measured as it is drawn, with its markup.
        val titleParagraph = remember(offerTileContentUiState?.titleUiState?.title, width) {
            // Uses the same bold markup conversion and title style as the drawn title, so the
            // measured line count matches what is shown.
            textMeasurer.measure(
                text = (offerTileContentUiState?.titleUiState?.title ?: "").toMarkupString(type = MarkupType.BOLD),
                style = typography.offerTileTitleText,
                constraints = Constraints(maxWidth = width)
            )
        }

        // Lines left for the description after the reward text and title, each counted up to the
        // lines it may show; a missing text counts none
        val noTitle = offerTileContentUiState?.titleUiState == null
        // The reward counts against the budget only when its text is non-null, checked separately
        // from whether the reward state exists.
        val noReward = offerTileContentUiState?.rewardTextUiState?.rewardText == null
        // The state is recreated whenever the size, the presence flags or either measured line
        // count changes. For example, with a budget of 6, a title cap of 2 and a reward cap of 1,
        // a title measuring 3 lines and a reward measuring 1 gives 6 - 2 - 1 = 3 lines for the
        // description.
        var remainingLines by remember(tileSize, noTitle, noReward, titleParagraph.lineCount, rewardParagraph.lineCount) {
            mutableStateOf(
                tileSize.maxLineCount -
                    (if (noTitle) 0 else titleParagraph.lineCount.coerceAtMost(tileSize.titleTextMaxLineCount)) -
                    (if (noReward) 0 else rewardParagraph.lineCount.coerceAtMost(tileSize.rewardTextMaxLineCount))
            )
        }

        // ---------------- UI ----------------
        Column(modifier = modifier.onSizeChanged { width = it.width }) {
            // The reward's item cap is the same value used to cap its line count in the budget, so
            // the subtraction matches the lines actually shown. Its semantics are cleared, as are
            // those of every text below except the expiry row.
            offerTileContentUiState?.rewardTextUiState?.let { rewardTextUiState ->
                RewardText(
                    modifier = with(TestTag) { Modifier.testTag(TestTag.OFFER_TILE_REWARD_TEXT) }
                        .clearAndSetSemantics {}
                        .padding(
                            top = LdThemeV2.spacing.elementSmall,
                        ),
                    rewardTextUiState = rewardTextUiState,
                    maxItems = tileSize.rewardTextMaxLineCount,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // Takes the full width, like the description, so its wrapping agrees with the width at
            // which it was measured.
            offerTileContentUiState?.titleUiState?.let { titleUiState ->
                Text(
                    text = titleUiState.title.toMarkupString(type = MarkupType.BOLD),
                    style = LdThemeV2.typography.offerTileTitleText,
                    color = titleUiState.titleColor.getThemedColor(),
                    maxLines = tileSize.titleTextMaxLineCount,
                    overflow = TextOverflow.Ellipsis,
                    modifier = with(TestTag) { Modifier.testTag(TestTag.OFFER_TILE_TITLE_TEXT) }
                        .clearAndSetSemantics {}
                        .fillMaxWidth()
                        .padding(
                            top = LdThemeV2.spacing.elementSmall,
                        )
                )
            }

            // Only the description draws with the computed remaining lines; anything beyond them
            // ends in an ellipsis.
            offerTileContentUiState?.descriptionUiState?.let { descriptionUiState ->
                Text(
                    text = descriptionUiState.description.toMarkupString(type = MarkupType.BOLD),
                    style = LdThemeV2.typography.offerTileQualificationText,
                    color = descriptionUiState.descriptionColor.getThemedColor(),
                    maxLines = remainingLines,
                    overflow = TextOverflow.Ellipsis,
                    modifier = with(TestTag) { Modifier.testTag(TestTag.OFFER_TILE_DESCRIPTION_TEXT) }
                        .clearAndSetSemantics {}
                        .fillMaxWidth()
                        .padding(
                            top = LdThemeV2.spacing.elementSmall,
                        ),
                )
            }

            // The sub-copy is held to one line in a fixed de-emphasized color, sits outside the
            // line budget, and uses the wider tile gap above it.
            offerTileContentUiState?.subCopy?.let { subCopy ->
                Text(
                    text = subCopy,
                    color = LdThemeV2.color.textDeemphasized,
                    style = LdThemeV2.typography.offerTileSubcopyText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .fillMaxWidth()
                        .padding(
                            top = LdThemeV2.spacing.offerTileGap,
                        ),
                )
            }

            // The expiry row wraps its content size and is set apart by medium top spacing rather
            // than the small spacing between the texts above.
            expiryDateUiState?.let { expiryDateUiState ->
                Row(
                    modifier = with(TestTag) { Modifier.wrapContentSize().testTag(TestTag.OFFER_TILE_EXPIRY_DATE) }
                        .padding(
                            top = LdThemeV2.spacing.elementMedium,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The icon is optional; the text is drawn with or without it.
                    expiryDateUiState.expiryIcon?.let {
                        // The end padding sits inside the fixed badge size, so it shrinks the
                        // drawn icon and also serves as the gap before the text.
                        Icon(
                            modifier = Modifier
                                .size(LdThemeV2.sizing.badgeIconSize)
                                .padding(end = LdThemeV2.spacing.elementSmall),
                            painter = painterResource(it),
                            contentDescription = "",
                            tint = expiryDateUiState.expiryIconTint.getThemedColor()
                        )
                    }
                    // The expiry text may wrap to two lines and fills the width left in the row
                    // after the icon.
                    Text(
                        text = expiryDateUiState.expiryDateText,
                        style = LdThemeV2.typography.badgeText,
                        color = expiryDateUiState.expiryDateColor.getThemedColor(),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
}

@Preview
@Composable
fun ContentPreview() {
    // The theme wrapper supplies the typography, spacing and colors that the tile reads from the
    // theme object.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        // The title and description carry bold markup, exercising the markup conversion used both
        // for measuring and for drawing.
        val offerTileContentUiState =
            OfferTileContentUiState(
                rewardTextUiState =
                    RewardTextUiState(
                        rewardText = "Redeem now",
                    ),
                titleUiState =
                    TitleUiState(
                        title = "<b>McCain Stuffers Bites (625 g or decolvy3k)</b>",
                        titleColor = LdColorThemeV2.Lcl_Neutral_Neutral_70,
                    ),
                descriptionUiState =
                    DescriptionUiState(
                        description = "<b>940 \$value or 1500 $</b>",
                        descriptionColor = LdColorThemeV2.Lcl_Neutral_Neutral_70,
                    ),
                subCopy = "Exclusions apply",
            )

        // Uses a platform drawable so the preview needs no app resources.
        val expiryDateUiState = ExpiryDateUiState(
            expiryIcon = android.R.drawable.ic_menu_recent_history,
            expiryIconTint = LdColorThemeV2.Lcl_Neutral_Neutral_70,
            expiryDateText = "Expires 3rd May",
            expiryDateColor = LdColorThemeV2.Lcl_Neutral_Neutral_70,
        )

    // The small tile size sets the line budget and per-text caps that the sample texts are fitted
    // into.
    OfferTileContent(
        offerTileContentUiState = offerTileContentUiState,
        expiryDateUiState = expiryDateUiState,
        tileSize = TileSize.SMALL,
        )
    }
}

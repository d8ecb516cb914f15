/*
 * Renders a price information block from a PriceInfoUiState: a thin coloured bar on the leading
 * edge, then a column with the title and subtitle side by side and the description beneath them.
 * The accent colour is chosen once from isMop and is shared by the bar and the title text, while
 * the subtitle and description use the default text colour. Border width, spacing, colours and
 * typography all come from LdThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.price

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * Shows the title and subtitle on one line with the description below. A leading bar sits beside
 * them, drawn in the colour that the title also uses: the deal colour for a member price, else
 * the sale colour.
 */
@Composable
fun PriceInfo(
    modifier: Modifier = Modifier,
    uiState: PriceInfoUiState
) {
    val borderWidth = LdThemeV2.borderWidth
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    // A single value feeds both the bar and the title so they always match: isMop true gives
    // textDeal, false gives textSale.
    val accent = if (uiState.isMop) color.textDeal else color.textSale

    // IntrinsicSize.Min sizes the Row to its children's minimum intrinsic height, which gives the
    // Canvas's fillMaxHeight a bounded height, so the bar stretches exactly as tall as the text
    // column. Merging descendants lets accessibility services read the texts as one node.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(IntrinsicSize.Min)
            .semantics(mergeDescendants = true) {}
    ) {

        // Vertical accent bar on the leading edge
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .width(borderWidth.priceInfoBorderWidth),
            onDraw = { drawRect(color = accent, size = size) }
        )

        Spacer(modifier = Modifier.width(spacing.elementSmall))

        Column(modifier = Modifier) {
            Row(modifier = Modifier) {
                Text(
                    text = uiState.title,
                    color = accent,
                    style = typography.priceInfoTitle
                )
                Spacer(modifier = Modifier.width(spacing.elementSmall))
                Text(
                    text = uiState.subtitle,
                    color = color.textDefault,
                    style = typography.priceInfoSubtitle
                )
            }
            // Empty subtitle or description strings still produce a Text and keep their spacers,
            // so the gaps remain even when a line is blank.
            Spacer(modifier = Modifier.height(spacing.elementSmall))
            Text(
                text = uiState.description,
                color = color.textDefault,
                style = typography.priceInfoDetails
            )
        }

    }
}

@Preview
@Composable
private fun PriceInfoPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PriceInfo(
            uiState = PriceInfoUiState(
                title = "Sale",
                subtitle = "Save $5.00",
                description = "Offer ends Feb 30 at 11:00pm EST*"
            )
        )

        PriceInfo(
            uiState = PriceInfoUiState(
                title = "Member Price",
                subtitle = "Save $5.00",
                description = "Offer ends Feb 30 at 11:00pm EST*",
                isMop = true
            )
        )
    }
}

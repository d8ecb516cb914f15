/*
 * Renders a product's price block as a full-width vertical column driven only by the given
 * ProductPriceUiState. The main price tag is always shown. A secondary tag, deal lines, two
 * promotion blocks and a points line follow in that fixed order, each only when its state is
 * present. Each optional element brings its own leading gap, so an absent element leaves no empty
 * space. Colors, typography and spacing all come from LdThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.price

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun ProductPriceDetail(
    modifier: Modifier = Modifier,
    uiState: ProductPriceUiState,
) {
    // Theme values are read once here so every child in the column uses the same tokens.
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        PriceTag(
            modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_TAG),
            uiState = uiState.priceTag,
            isPrimary = true,
        )

        // The spacer is inside the let, so a null sub price adds no gap.
        uiState.subPriceTag?.let {
            Spacer(Modifier.height(spacing.elementSmall))
            PriceTag(
                modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_SUB_TAG),
                uiState = it,
                isPrimary = false,
            )
        }

        if (uiState.deals.isNotEmpty()) {
            // Each deal gets its own leading spacer but shares one test tag, so tests find that
            // tag once per deal; an empty list draws nothing.
            uiState.deals.forEach { deal ->
                Spacer(Modifier.height(spacing.elementSmall))
                Text(
                    text = deal,
                    modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_DESCRIPTION),
                    color = color.textSale,
                    style = typography.priceDescriptor,
                )
            }
        }

        // The first promotion gets large spacing and the second medium spacing; their distinct
        // test tags let tests tell them apart.
        uiState.priceInfo?.let { promotion ->
            Spacer(Modifier.height(spacing.elementLarge))
            PriceInfo(
                modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_PROMOTION_1),
                uiState = promotion,
            )
        }

        uiState.priceInfo2?.let { promotion2 ->
            Spacer(Modifier.height(spacing.elementMedium))
            PriceInfo(
                modifier = Modifier.testTag(TestTag.PRODUCT_PRICE_PROMOTION_2),
                uiState = promotion2,
            )
        }

        // Points are spaced with top padding instead of a Spacer, and they carry no test tag.
        uiState.points?.let { points ->
            Text(
                text = points,
                modifier = Modifier.padding(top = spacing.contentMedium),
                color = color.textDeal,
                style = typography.pcoBasePointsText,
            )
        }
    }
}

package com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardVariant
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.mapToHorizontalFeatureCardUiState

/**
 * Holds one composable lambda that stacks six horizontal feature cards in a column, padded and
 * spaced by the theme's medium element spacing. Each card's state comes from
 * mapToHorizontalFeatureCardUiState, called with mock data, true and a variant. That state goes to
 * HorizontalFeatureCard along with two empty lambdas, so interacting with any card has no effect.
 * The first three cards use the short variant and the last three the default variant.
 */
object ComposableSingletonsHorizontalFeatureCardKt {
    // Sample cards in the short and default variants
    internal var lambda_1: @Composable () -> Unit = {
        val ldspacing = LdThemeV2.spacing
        Column(
            modifier = Modifier.padding(ldspacing.elementMedium),
            verticalArrangement = Arrangement.spacedBy(ldspacing.elementMedium),
        ) {
            // Short variant built from the first short mock data unchanged, as the baseline for
            // the next card.
            HorizontalFeatureCard(
                Modifier,
                mapToHorizontalFeatureCardUiState(
                    horizontalFeatureCardShortMockData1,
                    true,
                    HorizontalFeatureCardVariant.SHORT,
                ),
                {},
                {},
            )
            // Same short data, with only imagePosition replaced by "RIGHT" through copy, so this
            // card differs from the one above in image placement alone.
            HorizontalFeatureCard(
                Modifier,
                mapToHorizontalFeatureCardUiState(
                    horizontalFeatureCardShortMockData1.copy(imagePosition = "RIGHT"),
                    true,
                    HorizontalFeatureCardVariant.SHORT,
                ),
                {},
                {},
            )
            // Short variant built from the second short mock data set.
            HorizontalFeatureCard(
                Modifier,
                mapToHorizontalFeatureCardUiState(
                    horizontalFeatureCardShortMockData2,
                    true,
                    HorizontalFeatureCardVariant.SHORT,
                ),
                {},
                {},
            )
            // Default variant built from the first default mock data unchanged.
            HorizontalFeatureCard(
                Modifier,
                mapToHorizontalFeatureCardUiState(
                    horizontalFeatureCardMockData1,
                    true,
                    HorizontalFeatureCardVariant.DEFAULT,
                ),
                {},
                {},
            )
            // Default data with imagePosition set to "RIGHT", the default-variant counterpart of
            // the second card.
            HorizontalFeatureCard(
                Modifier,
                mapToHorizontalFeatureCardUiState(
                    horizontalFeatureCardMockData1.copy(imagePosition = "RIGHT"),
                    true,
                    HorizontalFeatureCardVariant.DEFAULT,
                ),
                {},
                {},
            )
            // Here copy runs on the mapped UI state, not on the input data. Eyebrow, description
            // and call to action are therefore null whatever the mapping produced, which shows the
            // card without those parts.
            HorizontalFeatureCard(
                Modifier,
                mapToHorizontalFeatureCardUiState(
                    horizontalFeatureCardMockData1,
                    true,
                    HorizontalFeatureCardVariant.DEFAULT,
                ).copy(
                    eyebrow = null,
                    description = null,
                    callToAction = null,
                ),
                {},
                {},
            )
        }
    }
}

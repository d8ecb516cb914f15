/*
 * Renders a promotional ad tile in Compose from a view model's state flow. PromoTile collects the
 * state and hands it, with the view model's intent handler, to PromoTileUi. PromoTileUi wraps the
 * content in AdViewListItem and picks a shimmer placeholder or the loaded card from the progress
 * status. The loaded card sends a deeplink intent when tapped if a call-to-action URL exists. The
 * view and completion callbacks send tracking intents only once the status is ON_COMPLETION and
 * analytics data is present.
 */
package com.allelin.sdui.sdk.uicomponent.component.promotile.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.atomic.ShimmerElement
import com.allelin.sdui.sdk.uicomponent.component.promotile.viewmodel.PromoTileViewModel
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.clickable

@Composable
fun PromoTile(viewModel: PromoTileViewModel) {

    // The delegate reads the latest emitted state, so every emission from the flow recomposes the
    // tile with new values.
    val uiState by viewModel.uiStateFlow.collectAsState()

    // With IMAGE_ASPECT_RATIO at 1.0f, this width fraction means full width.
    Box(modifier = Modifier.fillMaxWidth(IMAGE_ASPECT_RATIO)) {
            PromoTileUi(
                uiState = uiState,
                onIntent = viewModel::onIntent,
            )
    }

}

/**
 *  Preview of the collapsed tile
 *
 */
@Preview
@Composable
fun PromoTileCollapsedPreview() {
    ThemeV2 {
    }
}

/**
 *  Define what to do when successful
 *
 * @param uiState
 * @param onIntent
 */

@Composable
fun PromoTileLoadedUi(
    uiState: PromoTileUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val typography = LdThemeV2.typography


    val cardHeight = uiState.cardHeight
    // A null cardHeight in the state falls back to the theme's standard horizontal content height,
    // so the card always gets a definite height.
    val finalHeight = cardHeight ?: sizing.cardHorizontalStandardContentHeight

    // Order matters in this chain. requiredHeight forces the exact finalHeight even if the parent
    // offers other constraints. Because clickable comes after the horizontal padding, the touch
    // area is the inset region and not the padding.
    Card(
        modifier = TestTag.testTag(Modifier.fillMaxWidth(IMAGE_ASPECT_RATIO), TestTag.AD_VIEW)
            .wrapContentHeight()
            .padding(
            start = spacing.elementLarge,
            end = spacing.elementLarge,
            ).requiredHeight(
            finalHeight,
        )
            .clickable {
                // A tap does nothing when there is no call to action or its URL is null. Otherwise
                // the URL and the state's analytics data go out together in one deeplink intent.
                uiState.callToAction?.ctaUrl?.let {
                    onIntent.invoke(
                        PromoTileViewModel.PromoTileIntent.GoToDeeplink(
                            it,
                            uiState.analyticsData,
                        ),
                    )
                }
            },
        shape = radius.cardBorderRadius,
        backgroundColor = uiState.backgroundColor ?: color.surfaceDefault,

        border = BorderStroke(borderWidth.cardBorderWidth, color.borderDefault),
        elevation = elevation.elevation00dp,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a mobile image URL no image is drawn, and the text column alone fills the
            // row. With one, the width equals the standard content height and the 1.0 ratio makes
            // it square.
            uiState.mobileImage?.url?.let {

                LoadAndRenderImage(
                    url = it,
                    modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_IMAGE).width(sizing.cardHorizontalStandardContentHeight).aspectRatio(IMAGE_ASPECT_RATIO),
                    contentScale = ContentScale.Crop,
                    crossfade = true,
                )
            }

            // weight(1f) gives the text column whatever width the image leaves in the row.
            Column(
                modifier = Modifier.weight(1f).wrapContentHeight().padding(
                    horizontal = spacing.elementLarge,
                    vertical = spacing.elementLarge,
                ),
            ) {
                // The badge needs both the sponsored flag and visible text. Whitespace-only text
                // hides it even when sponsored is true.
                if (uiState.sponsored && !uiState.sponsoredText.isBlank()) {
                    LdProductBadge(
                        modifier = TestTag.testTag(Modifier, TestTag.AD_SPONSORED_LABEL).padding(bottom = spacing.elementMedium),
                        productBadge = ProductBadge(
                            ProductBadge.BadgeClass.BADGE_01.token,
                            sponsoredText = uiState.sponsoredText,
                        ),
                        )
                }

                Column {
            // The headline is optional and is skipped when null, while the subtitle below is
            // always rendered.
            uiState.headline?.let {

                    Text(
                        text = it,
                        modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_TITLE).padding(bottom = spacing.elementSmall),
                        color = color.paletteBlack,
                        style = typography.cardHorizontalTitle,
                    )
            }
                Text(
                    text = uiState.subtitle,
                    modifier = TestTag.testTag(Modifier, TestTag.HORIZONTAL_CARD_SUBTITLE),
                    color = color.textDefault,
                    style = typography.cardHorizontalBody,
                )
                }
            }
        }
    }
}

/**
 *  Create a desired preview
 *
 */
@Preview
@Composable
fun PromoTileLoadedUiPreview() {
    ThemeV2 {
    }
}

/**
 * Preview of the loading placeholder
 *
 */
@Preview
@Composable
fun PromoTileLoadingPreview() {
    ThemeV2 {
    }
}

/**
 * Draws the skeleton shown while loading: a square shimmer where the image goes and two shimmer
 * bars for text lines. The caller's modifier is applied to the outer Box, the Card and the image
 * shimmer alike.
 */
@Composable
private fun PromoTileLoadingUi(modifier: Modifier = Modifier) {
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius

    Box(
        modifier = TestTag.testTag(modifier, TestTag.AD_LOADING)
            .padding(start = spacing.elementLarge, end = spacing.elementLarge)
            .fillMaxWidth(IMAGE_ASPECT_RATIO),
    ) {
                Card(
                    modifier = modifier.fillMaxWidth(IMAGE_ASPECT_RATIO),
                    shape = radius.bannerSpotlightBorderRadius,
                    border = BorderStroke(borderWidth.cardBorderWidth, color.borderDefault),
                    elevation = elevation.elevation00dp,
                ) {
                    // End padding keeps the text bars off the card's right edge, and the image
                    // shimmer sits flush at the start.
                    Row(modifier = Modifier.padding(end = spacing.elementLarge)) {
                        // Image placeholder
                        ShimmerElement(modifier = modifier.height(LdThemeV2.sizing
                            .cardHorizontalStandardContentHeight).aspectRatio(IMAGE_ASPECT_RATIO))
                        Row(
                            modifier = Modifier.padding(top = spacing.elementLarge, bottom = spacing.elementLarge),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(
                                modifier = Modifier.wrapContentHeight().padding(
                                    start = spacing.elementLarge,
                                    end = spacing.elementLarge,
                                ),
                            ) {
                                // Text line placeholders
                                ShimmerElement(modifier = Modifier.height(sizing.skeletonBodyText)
                                    .fillMaxWidth(IMAGE_ASPECT_RATIO))
                                // The second bar is offset by medium spacing so the two
                                // placeholder lines read as separate rows.
                                ShimmerElement(modifier = Modifier.padding(top = spacing.elementMedium)
                                    .height(sizing.skeletonBodyText).fillMaxWidth(IMAGE_ASPECT_RATIO))
                            }
                        }
                    }
                }
    }
}

@Preview
@Composable
fun PromoTileSuccessSmartphonePreview() {
    ThemeV2 {
    }
}

/**
 * Shows the tile for the current status and reports ad tracking intents once loaded.
 *
 * @param modifier
 * @param uiState
 * @param onIntent
 */

@Composable
fun PromoTileUi(
    modifier: Modifier = Modifier,
    uiState: PromoTileUiState,
    onIntent: (UiIntent) -> Unit,
) {

    // A null content id becomes an empty string before it is handed to AdViewListItem.
    val contentId = uiState.contentId ?: ""

    // Keyed on uiState and onIntent, so the lambda is rebuilt with the current state whenever
    // either changes. The status check inside means a completion event during loading or error
    // sends no one-pixel tracking.
    val onCompletion = remember(uiState, onIntent) {
        {
            if (uiState.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                uiState.analyticsData?.let {
                    onIntent(PromoTileViewModel.PromoTileIntent.TrackAdOnePixelIntent(it))
                }
            }
        }
    }

    // Same guard as onCompletion, but it emits the view-tracking intent. A null analyticsData
    // sends nothing even when loaded.
    val onView = remember(uiState, onIntent) {
        {
            if (uiState.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                uiState.analyticsData?.let {
                    onIntent(PromoTileViewModel.PromoTileIntent.TrackAdViewIntent(it))
                }
            }
        }
    }

    // Clicks reported by the wrapper go straight to the same intent handler the card uses.
    AdViewListItem(
        modifier = modifier.fillMaxWidth(IMAGE_ASPECT_RATIO),
        contentId = contentId,
        onClick = onIntent,
        onCompletion = onCompletion,
        onView = onView,
    ) {
        // ON_PROGRESS shows the skeleton and ON_COMPLETION shows the card. Error, null and any
        // other status render nothing inside the wrapper.
        when (uiState.status) {
            ComponentMessage.ProgressStatus.ON_PROGRESS -> PromoTileLoadingUi()
            ComponentMessage.ProgressStatus.ON_COMPLETION -> PromoTileLoadedUi(uiState, onIntent)
            ComponentMessage.ProgressStatus.ON_ERROR, null -> Unit
            else -> Unit
        }
    }
}

/**
 * The value serves both as a width fraction (1.0f means full width) and as an aspect ratio (1.0f
 * means square), so changing it affects both sizing uses at once.
 */
const val IMAGE_ASPECT_RATIO = 1.0f

package com.allelin.sdui.sdk.uicomponent.component.iabbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.atomic.ShimmerElement
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * Collects the view model's state and hands the view model's intent and tracking methods to
 * IabBannerUi, which does all rendering inside a full-width box.
 */
@Composable
fun IabBanner(viewModel: IabBannerViewModel) {
    // Each new value emitted by uiStateFlow is read here and recomposes the banner with that
    // state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) {
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        IabBannerUi(
            uiState = uiState,
            onIntent = viewModel::onIntent,
            trackOnePixel = viewModel::trackAdOnePixelEvent,
            trackAdView = viewModel::trackAdViewEvent
        )
    }
}

/**
 * Shows the IAB banner inside an ad list item, reporting the measured width so the view model can
 * pick the banner size, and switching between loading and loaded content by status.
 * Tapping the loaded banner triggers its deeplink.
 */
@Composable
fun IabBannerUi(
    modifier: Modifier = Modifier,
    uiState: IabBannerUiState,
    onIntent: (UiIntent) -> Unit,
    trackOnePixel: (AdComponentAnalyticsData) -> Unit,
    trackAdView: (AdComponentAnalyticsData) -> Unit
) {
    val density = LocalDensity.current
    val measuredModifier = modifier
        .fillMaxWidth()
        .onSizeChanged {
            // The measured pixel width is converted to dp with the current density: 1440 px at
            // density 2.0 gives 720 dp, and 1080 px at density 3.0 gives 360 dp.
            val width = it.width.pxToDp(density).value
            // Continuing the examples, 720 dp exceeds the 695 breakpoint and sends
            // DetectWidthIntent(true), while 360 dp sends false. onSizeChanged fires again
            // whenever the measured size changes, so the view model is told about each new layout
            // width.
            val intent = IabBannerViewModel.IabBannerIntent.DetectWidthIntent(width > LEADERBOARD_MBANNER_BREAKPOINT)
            onIntent(intent)
        }

    // A null contentId is passed on as an empty string.
    AdViewListItem(
        modifier = measuredModifier,
        contentId = uiState.contentId ?: "",
        onIntent = onIntent,
        trackOnePixel = {
            if (uiState.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                // Impressions are reported only once the banner has completed loading and
                // analyticsData is present, so a loading or empty banner reports nothing.
                uiState.analyticsData?.run { trackOnePixel(this) }
            }
        },
        trackAdView = {
            if (uiState.status == ComponentMessage.ProgressStatus.ON_COMPLETION) {
                // The view event follows the same rule as the one-pixel event: completed status
                // and non-null analytics data.
                uiState.analyticsData?.run { trackAdView(this) }
            }
        }
    ) {
        // Any status other than completion or progress leaves the list item with no content.
        when (uiState.status) {
            ComponentMessage.ProgressStatus.ON_COMPLETION -> IabBannerLoadedUi(
                uiState = uiState,
                onIntent = onIntent
            )

            ComponentMessage.ProgressStatus.ON_PROGRESS -> IabBannerLoadingUi()

            else -> Unit
        }
    }
}

@Composable
fun IabBannerLoadedUi(
    modifier: Modifier = Modifier,
    uiState: IabBannerUiState,
    onIntent: (UiIntent) -> Unit
) {
    val spacing = LdThemeV2.spacing

    // A leaderboard banner uses the tablet image and falls back to the mobile image when the
    // tablet image is null. Every other size uses the mobile image.
    val image = when (uiState.bannerSize) {
        FlexiBannerSize.Leaderboard -> uiState.tabletImage ?: uiState.mobileImage
        else -> uiState.mobileImage
    }
    val context = LocalContext.current
    // Coil shows the rectangle placeholder while the image loads and the circle drawable if the
    // request fails.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(image?.url)
            .placeholder(R.drawable.image_placeholder_rectangle)
            .error(R.drawable.image_placeholder_coming_soon_circle)
            .build()
    )
    Box(
        modifier = modifier
            .testTag(TestTag.getTag(TestTag.AD_VIEW))
            .padding(
            start = spacing.elementLarge,
            end = spacing.elementLarge
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            val sizing = LdThemeV2.sizing
            // The width bounds follow the banner size the view model chose, so a leaderboard and
            // an mbanner are clamped to different ranges.
            val (minWidth, maxWidth) = when (uiState.bannerSize) {
                FlexiBannerSize.Leaderboard -> sizing.iabLeaderboardMin to sizing.iabLeaderboardMax
                else -> sizing.iabMbannerMin to sizing.iabMbannerMax
            }
            // widthIn keeps the column between the two bounds, and the image fills that width. The
            // image's height then comes from the banner size's aspect ratio.
            Column(modifier = Modifier.widthIn(min = minWidth, max = maxWidth)) {
                Image(
                    painter = painter,
                    contentDescription = image?.altText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(uiState.bannerSize.aspectRatio)
                        .clickable {
                           // A tap sends a deeplink intent only when a call-to-action URL exists.
                           // Without one, the click does nothing. The intent carries
                           // analyticsData, which may be null.
                           uiState.callToAction?.ctaUrl?.run {
                               onIntent(
                                   HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(
                                       deeplinkUrl = this,
                                       analyticsData = uiState.analyticsData
                                   )
                               )
                           }
                        },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
                // The sponsored label appears only when the flag is set and the text has at least
                // one non-whitespace character.
                if (uiState.sponsored && uiState.sponsoredText.isNotBlank()) {
                    Row(modifier = modifier.fillMaxWidth()) {
                        // The weighted spacer takes all free space in the row, pushing the label
                        // to the end edge under the image.
                        Spacer(modifier = Modifier.weight(1f))
                        AutoFitText(
                            text = uiState.sponsoredText,
                            modifier = with(TestTag) { Modifier.testTag(TestTag.AD_SPONSORED_LABEL) }
                                .padding(top = spacing.elementSmall),
                            style = LdThemeV2.typography.body4RegularRegular
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun IabBannerLoadingUi(modifier: Modifier = Modifier) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    Box(modifier = with(TestTag) {
        modifier
            .fillMaxWidth()
            .testTag(TestTag.AD_LOADING)
    }) {
        // The loading state picks its size from the configuration's screen width in dp rather than
        // from the measured width. A container narrower than the screen can therefore show a
        // leaderboard shimmer where the loaded banner turns out to be an mbanner.
        val width = LocalConfiguration.current.screenWidthDp > LEADERBOARD_MBANNER_BREAKPOINT
        // This uses the same leaderboard or mbanner bounds as the loaded image, chosen by the
        // screen-width test above.
        val (minWidth, maxWidth) = when (width) {
            true -> sizing.iabLeaderboardMin to sizing.iabLeaderboardMax
            else -> sizing.iabMbannerMin to sizing.iabMbannerMax
        }
        val size = when (width) {
            true -> FlexiBannerSize.Leaderboard
            else -> FlexiBannerSize.MBanner
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The shimmer is clamped and proportioned like the loaded image so the placeholder
            // takes up a similar box.
            ShimmerElement(
                modifier = Modifier
                    .padding(
                        start = spacing.elementLarge,
                        end = spacing.elementLarge
                    )
                    .widthIn(minWidth, maxWidth)
                    .aspectRatio(size.aspectRatio)
            )
        }
    }
}

/**
 * Converts a pixel count to Dp using the given density, e.g. 1080 px at density 3.0 gives 360 dp.
 */
private fun Int.pxToDp(density: Density): Dp = with(density) { this@pxToDp.toDp() }

// Width in dp above which the leaderboard banner size is used.
private const val LEADERBOARD_MBANNER_BREAKPOINT = 695

/**
 * Each preview renders only an empty theme and shows no banner content.
 */
@Composable
fun IabBannerCollapsedPreview() {
    ThemeV2 { }
}

@Composable
fun IabBannerLoadingPreview() {
    ThemeV2 { }
}

@Composable
fun IabBannerLoadedUiPreview() {
    ThemeV2 { }
}

@Composable
fun IabBannerSuccessSmartphonePreview() {
    ThemeV2 { }
}

@Composable
fun IabBannerSuccessTabletPreview() {
    ThemeV2 { }
}

package com.allelin.sdui.sdk.uicomponent.component.offercanvas

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.MiniOfferTile
import com.allelin.sdui.sdk.uicomponent.atomic.OfferTile
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllButton
import com.allelin.sdui.sdk.uicomponent.component.minioffertile.MiniOfferTileCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.minioffertile.MiniOfferTileCarouselUi
import com.allelin.sdui.sdk.uicomponent.component.offercanvas.viewmodel.OfferCanvasViewModel
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasData
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.molecule.offer.OfferCanvasHeader
import com.allelin.sdui.sdk.uicomponent.molecule.offer.OfferCanvasPromoHeader
import com.allelin.sdui.sdk.uicomponent.atomic.offer

val standardOffer2 =
    offer.copy(
        title = "Holiday gift ideas.",
        subtitle = "There's always something more to discover.",
    )

val standardOffer3 =
    offer.copy(
        title = "Hosting essentials",
        subtitle = "There's always something more to discover with us at Maplewood.",
    )

val standardOffer4 =
    offer.copy(
        title = "Hosting Gifts Appetizers.",
        subtitle = "There's always something more to discover with us at Maplewood.",
    )

/**
 * Sample data for previews: four offers, with offerCount matching the list size.
 */
val mockOfferCanvasData =
    OfferCanvasData(
        title = "Hottest offers",
        subtitle = "Your highest value offers of the week",
        countdownText = "5 days to go",
        offerCount = 4,
        headerImage = ImageAsset(url = "mockUrl"),
        backgroundImage = ImageAsset(url = "mockUrl"),
        badgeText = "Exclusive offers",
        validityText = "Valid from A to B",
        offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4),
        viewAllCta = OfferTileData.Cta(text = "View all 5 offers", url = "//view-all"),
    )

@Composable
@PreviewLightDark
fun CanvasPreview01() =
    ThemeV2(
        theme = LdThemeV2.ThemeType.PCO,
    ) {
    }

@Composable
@PreviewLightDark
fun CanvasPreview02() =
    ThemeV2(
        theme = LdThemeV2.ThemeType.PCO,
    ) {
    }

@Composable
@PreviewLightDark
fun CanvasPreview03() =
    ThemeV2(
        theme = LdThemeV2.ThemeType.PCO,
    ) {
    }

@Composable
@PreviewLightDark
fun CanvasPreview04() =
    ThemeV2(
        theme = LdThemeV2.ThemeType.PCO,
    ) {
    }

@Composable
@PreviewLightDark
fun CanvasPreview05() =
    ThemeV2(
        theme = LdThemeV2.ThemeType.PCO,
    ) {
    }

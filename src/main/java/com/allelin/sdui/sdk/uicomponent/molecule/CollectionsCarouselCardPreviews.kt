package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * The empty deep link here renders the card in its disabled state.
 */
@Preview(showBackground = true)
@Composable
fun SummaryCardPreview() {
    // The card reads its colours, spacing and typography from LdThemeV2, so the preview wraps it
    // in ThemeV2.
    ThemeV2 {
        CollectionsCarouselCard(
            uiState = CollectionsCarouselCardUiState(
                tileImage = TileImageItem(
                    Asset(
                        externalURL = "",
                        fallbackAlt = "",
                        url =
                            "https://images.example/placeholder-16x9.jpg",
                        urlTemplate = "",
                    ),
                    "", "", "",
                ),
                badge = Badge(
                    badgeClass = ProductBadge.BadgeClass.BADGE_01.token,
                    decoration = "",
                    showPrefix = false,
                    showSuffix = false,
                    text = "Frozen",
                ),
                tileTitle = "Weekly offers",
                tileContent = "Selected items available at Example Market and more",
                callToActionButton = null,
                callToActionLink = null,
                deepLink = "",
                tileBgColor = "#FFFFFF",
            ),
            onClick = {

            },
        )
    }
}

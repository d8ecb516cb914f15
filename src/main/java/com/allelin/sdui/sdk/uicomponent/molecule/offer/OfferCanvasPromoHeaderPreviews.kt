package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.OfferButton
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasPromoHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

@Preview
@Composable
fun CanvasPromoHeaderPreview1() {
    // The first preview shows the TEXT_LINK style with every field set.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        OfferCanvasPromoHeader(
            uiState = OfferCanvasPromoHeaderUiState(
                logoUrl = ImageAsset(url = "https://i.imgur.com/NGj2vWC.png", isDecorative = true),
                backgroundImage = ImageAsset(url = "https://i.imgur.com/NGj2vWC.png", isDecorative = true),
                ctaLink = CtaLinkUiState(text = "Shop All", link = "https://health.example/blogs/health/how-to-take-care-of-yourself-when-you-are-sick"),
                ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.TEXT_LINK,
                headline = "Exciting Promotion",
                displayText = "Get 50% off on all items!",
                subHeadline = "Shop now and enjoy amazing discounts",
            ),
            onIntent = {}
        )
    }
}

@Preview
@Composable
fun CanvasPromoHeaderPreview2() {
    // The second preview is the same content with the BUTTON style.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        OfferCanvasPromoHeader(
            uiState = OfferCanvasPromoHeaderUiState(
                logoUrl = ImageAsset(url = "https://i.imgur.com/NGj2vWC.png", isDecorative = true),
                backgroundImage = ImageAsset(url = "https://i.imgur.com/NGj2vWC.png", isDecorative = true),
                ctaLink = CtaLinkUiState(text = "Shop All", link = "https://health.example/blogs/health/how-to-take-care-of-yourself-when-you-are-sick"),
                ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON,
                headline = "Exciting Promotion",
                displayText = "Get 50% off on all items!",
                subHeadline = "Shop now and enjoy amazing discounts",
            ),
            onIntent = {}
        )
    }
}

@Preview
@Composable
fun CanvasPromoHeaderPreview3() {
    // The third preview shows the layout with only displayText and a button, with no images,
    // headline or subheadline.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        OfferCanvasPromoHeader(
            uiState = OfferCanvasPromoHeaderUiState(
                logoUrl = null,
                backgroundImage = null,
                headline = null,
                displayText = "Get 50% off on all items!",
                subHeadline = null,
                ctaLink = CtaLinkUiState(text = "Shop All", link = "https://health.example/blogs/health/how-to-take-care-of-yourself-when-you-are-sick"),
                ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON,
            ),
            onIntent = {}
        )
    }
}

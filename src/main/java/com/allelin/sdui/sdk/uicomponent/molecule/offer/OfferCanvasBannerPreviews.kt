package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Preview(showBackground = true)
@Composable
fun CanvasBannerPreview1() {
    ThemeV2(ThemeType.PCO) {
        OfferCanvasBannerUiPreviewProvider1()
    }
}

@Preview(showBackground = true)
@Composable
fun CanvasBannerPreview2() {
    ThemeV2(ThemeType.PCO) {
        OfferCanvasBannerUiPreviewProvider2()
    }
}

@Preview(showBackground = true)
@Composable
fun CanvasBannerPreview3() {
    ThemeV2(ThemeType.PCO) {
        OfferCanvasBannerUiPreviewProvider3()
    }
}

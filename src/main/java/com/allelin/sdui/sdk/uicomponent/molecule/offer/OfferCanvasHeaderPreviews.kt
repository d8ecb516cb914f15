package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview1() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                    subHeadline = "Savings on select tech essentials",
                    ctaUiState = OfferTileData.Cta(text = "View all", url = "https://www.test.com"),
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview2() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                    subHeadline = "Savings on select tech essentials",
                    ctaUiState = OfferTileData.Cta(text = "View all", url = "https://www.test.com"),
                    bannerUiState =
                        OfferCanvasBannerUiState(
                            title = "Special offer!",
                            headline = "PHARMACY & REWARDS",
                            subHeadline = "Spend $100 on participating items £2 of your Pharmacy and﻿ reward points",
                            backgroundColourHex = "#194C14",
                        ),
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview3() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline =
                        "Latest pharmacy offers. Shop select pharmacy products with reward points to save on everyday essentials. Latest pharmacy",
                    subHeadline =
                        "Latest pharmacy offers. Shop select pharmacy products with reward points to save on everyday essentials. Latest pharmacy",
                    ctaUiState = OfferTileData.Cta(text = "View all", url = "https://www.test.com"),
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview4() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                    subHeadline = "Savings on select tech essentials",
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview5() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview6() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    subHeadline =
                        "Latest pharmacy offers. Shop select pharmacy products with reward points to save on everyday essentials. Latest pharmacy",
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview7() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                    subHeadline = "Savings on select tech essentials",
                    ctaUiState = OfferTileData.Cta(text = "View all", url = "https://www.test.com"),
                    bannerUiState =
                        OfferCanvasBannerUiState(
                            title = "Special offer!",
                            headline = "PHARMACY & REWARDS",
                            subHeadline = "Spend $100 on participating items £2 of your Pharmacy and﻿ reward points",
                            backgroundColourHex = "#194C14",
                        ),
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview8() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview9() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    headline = "Cutting-edge technology. Exclusive savings.",
                    subHeadline = "Savings on select tech essentials",
                    ctaUiState = OfferTileData.Cta(text = "View all", url = "https://www.test.com"),
                    bannerUiState =
                        OfferCanvasBannerUiState(
                            title = "",
                            headline = "PHARMACY & REWARDS",
                            subHeadline = "Spend $100 on participating items £2 of your Pharmacy and﻿ reward points",
                            backgroundColourHex = "#194C14",
                        ),
                ),
            onIntent = {},
        )
    }
}

@PreviewTagDiscount
@Composable
internal fun CanvasHeaderPreview10() {
    return ThemeV2(theme = LdThemeV2.ThemeType.PCO) {
        OfferCanvasHeader(
            uiState =
                OfferCanvasHeaderUiState(
                    bannerUiState =
                        OfferCanvasBannerUiState(
                            title = "Special offer!",
                            headline = "PHARMACY & REWARDS",
                            subHeadline = "Spend $100 on participating items and earn up to £2 extra cashback at Pharmacy and﻿ reward points",
                            backgroundColourHex = "#194C14",
                        ),
                ),
            onIntent = {},
        )
    }
}

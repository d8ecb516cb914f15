/*
 * Draws a store header row with the store's logo image and, when a store name is present, the name
 * as auto-fitting text. The theme supplies the row's spacing, the logo's size, and the text's
 * colour and style. The header's accessibility modifier is chosen from the name and the logo's alt
 * text, so screen readers hear one description rather than separate children. The preview builds a
 * sample StoreUiState and renders it inside ThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.storebanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

@Preview
@Composable
fun StoreBannerPreview() {
    ThemeV2 {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(space = LdThemeV2.spacing.elementLarge),
            horizontalAlignment = Alignment.Start,
        ) {
            // The sample logo repeats the same URL in every position except the second.
            val storeUiState = StoreUiState(
                storeName = "Sample Grocer Store",
                storeLogo = ImageAsset(
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "Sample Grocer",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                    "https://assets.shop.example/products/20816075001/b1/en/front/20816075001_front_a01_@2.png",
                ),
            )

            StoreLogoHeader(
                uiState = storeUiState,
            )
        }
    }
}

/**
 * Reads spacing, sizing, color and typography from LdThemeV2 through the with block. The caller's
 * modifier is applied to the outer Box, not to the Row or the image.
 */
@Composable
fun StoreLogoHeader(
    modifier: Modifier = Modifier,
    uiState: StoreUiState,
) {
    with(LdThemeV2) {
        // When a name or alt text is available, the header is announced as one element with that description
        val adaptiveModifier = if (!uiState.storeName.isNotNullOrBlank() && !uiState.storeLogo?.altText.isNotNullOrBlank()) {
            modifier
        } else {
            // mergeDescendants groups the subtree as one node, and clearAndSetSemantics then drops
            // the children's own semantics and sets a single description.
            modifier
                .semantics(
                    mergeDescendants = true,
                ) { }.clearAndSetSemantics {
                    // The name wins only if it is not blank; otherwise the alt text is used. For
                    // example, a name of "  " with alt text "Logo" gives the description "Logo".
                    contentDescription = uiState.storeName?.takeIf { it.isNotBlank() } ?: uiState.storeLogo?.altText ?: ""
                }
        }
        Box(
            modifier = adaptiveModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The Row fills the width, keeps a medium gap between logo and name, and centres both
            // vertically.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(space = spacing.elementMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The header's merged description, which clears its children's, already covers
                // the logo.
                LoadAndRenderImage(
                    asset = uiState.storeLogo,
                    modifier =
                        with(TestTag) {
                            // The logo gets a fixed height and width from the theme's sizing
                            // tokens and carries the STORE_BANNER test tag.
                            Modifier
                                .height(sizing.storeIdentifierLogoHeight)
                                .width(sizing.storeIdentifierLogoWidth)
                                .align(Alignment.CenterVertically)
                                .testTag(TestTag.STORE_BANNER)
                        },
                )
                // A null name renders only the logo, but an empty or blank name still creates an
                // AutoFitText with that text.
                uiState.storeName?.let { storeName ->
                    AutoFitText(
                        text = storeName,
                        color = color.textDefault,
                        style = typography.storeIdentifierStoreName,
                    )
                }
            }
        }
    }
}

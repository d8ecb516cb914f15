/*
 * Supplies Android Studio previews for the brand spotlight UI, each drawn on a foldable device in
 * a light and a dark variant. Every preview builds its state the same way: take sample brand
 * spotlight data, optionally change fields with copy, then map it with
 * mapToProductTileCollectionUiState. The first three render the full BrandSpotlightUi with an
 * empty intent handler, so any intent it sends is dropped. The last two keep only the spotlight
 * part of the mapped state and render SpotlightBanner on its own.
 */
package com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileCollectionUiState

object BrandSpotlightComposables {
    /**
     * Each function carries two Preview annotations, so the tool renders it twice on the same
     * device, once with uiMode 0 and once with UI_MODE_NIGHT_YES.
     */
    @Composable
    @Preview(
        backgroundColor = 0xFFFF, showBackground = true, name = "sdui BrandSpotlight Light", device = Devices.FOLDABLE,
        uiMode = 0x00
    )
    @Preview(
        backgroundColor = 0x363940, showBackground = true, name = "sdui BrandSpotlight Dark", device = Devices.FOLDABLE,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    internal fun Preview_BrandSpotlightUi() {
        var state = brandSpotLightData1.mapToProductTileCollectionUiState()
        BrandSpotlightUi(uiState = state, onIntent = {})
    }

    @Composable
    @Preview(
        backgroundColor = 0xFFFF, showBackground = true, name = "sdui BrandSpotlight Light", device = Devices.FOLDABLE,
        uiMode = 0x00
    )
    @Preview(
        backgroundColor = 0x363940, showBackground = true, name = "sdui BrandSpotlight Dark", device = Devices.FOLDABLE,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    internal fun Preview_BrandSpotlightUi2() {
        var state = brandSpotLightData2.mapToProductTileCollectionUiState()
        BrandSpotlightUi(uiState = state, onIntent = {})
    }

    @Composable
    @Preview(
        backgroundColor = 0xFFFF, showBackground = true, name = "sdui BrandSpotlight Light", device = Devices.FOLDABLE,
        uiMode = 0x00
    )
    @Preview(
        backgroundColor = 0x363940, showBackground = true, name = "sdui BrandSpotlight Dark", device = Devices.FOLDABLE,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    internal fun Preview_BrandSpotlightUi_EmptyTitle() {
        // Keeps the first sample's other fields but swaps in a call to action that has only text
        // and sets badge to null, so the layout is shown without a badge.
        val brandSpotlight = brandSpotLightData1.copy(
            callToAction = CallToAction(
                text = "Link 2"
            ),
            badge = null
        )
        var state = brandSpotlight.mapToProductTileCollectionUiState()
        BrandSpotlightUi(uiState = state, onIntent = {})
    }

    @Composable
    @Preview(
        backgroundColor = 0xFFFF, showBackground = true, name = "sdui BannerUi Light", device = Devices.FOLDABLE,
        uiMode = 0x00
    )
    @Preview(
        backgroundColor = 0x363940, showBackground = true, name = "sdui BannerUi Dark", device = Devices.FOLDABLE,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    internal fun Preview_Banner() {
        // Relies on the mapper putting a BrandSpotlightUiState in additionalUiState for this data;
        // if it is null or another type, the !! or the cast throws and the preview does not
        // render.
        val state = brandSpotLightData1.mapToProductTileCollectionUiState().additionalUiState!! as BrandSpotlightUiState
        SpotlightBanner(uiState = state)
    }

    @Composable
    @Preview(
        backgroundColor = 0xFFFF, showBackground = true, name = "sdui BannerUi Light", device = Devices.FOLDABLE,
        uiMode = 0x00
    )
    @Preview(
        backgroundColor = 0x363940, showBackground = true, name = "sdui BannerUi Dark", device = Devices.FOLDABLE,
        uiMode = Configuration.UI_MODE_NIGHT_YES
    )
    internal fun Preview_Banner2() {
        // Same sample as Preview_Banner, but with a text-only call to action and a New badge, so
        // the banner is shown with a badge present.
        val state = brandSpotLightData1.copy(
                callToAction = CallToAction(
                    text = "Link 2"
                ),
                badge = ProductBadge(
                    text = "New", ProductBadge.BadgeClass.BADGE_03, ProductBadge.Type.NEW
                )
            ).mapToProductTileCollectionUiState().additionalUiState!! as BrandSpotlightUiState
        SpotlightBanner(uiState = state)
    }
}

package com.allelin.sdui.sdk.uicomponent.component.childoffertile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.ExpiryDateUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferImageStyleUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import com.allelin.sdui.sdk.uicomponent.molecule.offer.ChildOfferTile

// The IDE preview and sample data of ChildOfferTileCarousel.kt, moved out of it: written against another
// version's OfferTileUiState and ChildOfferDataState (loyaltyOfferId, offerData, ThemeV2's themeType). Out of the build.

/**
 * The first entry sets status, colours and image opacity explicitly, while the second relies on
 * ChildOfferDataState defaults and omits imageData, so the preview shows both paths.
 */
val offerTileMockData = listOf(
    ChildOfferTileUiState(
        ChildOfferDataState(
            id = "1",
            status = ChildOfferDataState.StatusType.EARNED,
            backgroundColor = LdColorThemeV2Value.PALETTE_PLUM,
            textColor = LdColorThemeV2Value.TEXT_ON_DARK
        ),
        offerTileUiState = OfferTileUiState(
            offerId = "",
            loyaltyOfferId = "",
            style = StyleUiState("", "", "", ""),
            offerData = OfferTileContentUiState(
                RewardTextUiState("100 points"),
                DescriptionUiState("For every \$2 spent on PC Blue Menu Sparkling Water")
            ),
            imageData = OfferImageStyleUiState(
                LdOpacityThemeV2Value.OFFER_TILE_IMAGE_INACTIVE
            ),
            expiryDateUiState = ExpiryDateUiState(
                text = "Expires on Feb 30th",
                colorTheme = LdColorThemeV2Value.TEXT_DEEMPHASIZED,
            ),
        )
    ),
    ChildOfferTileUiState(
        ChildOfferDataState(),
        offerTileUiState = OfferTileUiState(
            offerId = "",
            loyaltyOfferId = "",
            style = StyleUiState("", "", "", ""),
            offerData = OfferTileContentUiState(
                RewardTextUiState("200 points"),
                DescriptionUiState("For every \$4 spent on PC Blue Menu Sparkling Water")
            ),
            expiryDateUiState = ExpiryDateUiState(
                text = "Expires on Feb 30th",
                colorTheme = LdColorThemeV2Value.TEXT_DEEMPHASIZED,
            ),
        )
    )
)

@Preview
@Composable
internal fun ChildOfferTileCarouselPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        ChildOfferTileCarousel(
            uiStateList = offerTileMockData
        )
    }
}

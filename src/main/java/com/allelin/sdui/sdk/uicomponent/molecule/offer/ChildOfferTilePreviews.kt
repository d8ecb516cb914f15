package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.RewardText
import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.ExpiryDateUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferImageStyleUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

// The IDE previews and sample data of ChildOfferTile.kt, moved out of it: written against another version's
// OfferTileUiState (title, style) and RewardTextUiState (value). Out of the build.

@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
internal fun ChildOfferTilePreview() {
    // The previews wrap the tile in the PCO theme so the theme values it reads resolve.
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        ChildOfferTile(uiState = offerMockData)
    }
}

@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
fun ChildOfferTileRedeemedPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        ChildOfferTile(
            uiState =
                ChildOfferTileUiState(
                    status =
                        ChildOfferDataState(
                            title = "1",
                            status = ChildOfferDataState.StatusType.EARNED,
                            borderColor = LdColorThemeV2Value.PALETTE_PLUM,
                            innerCircleColor = LdColorThemeV2Value.TEXT_ON_DARK,
                        ),
                    offer = offerMockData.offer,
                ),
        )
    }
}

@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
internal fun ChildOfferTileFooterPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        ChildOfferTile(
            uiState = offerMockData,
        )
    }
}

/**
 * This is shared preview data. Its offer id and title are empty, so a click here sends an empty
 * id, and there are no image assets, so the tile shows the fallback image.
 */
internal val offerMockData =
    ChildOfferTileUiState(
        status = ChildOfferDataState(
            title = "1",
            status = ChildOfferDataState.StatusType.EARNED,
            borderColor = LdColorThemeV2Value.PALETTE_PLUM,
            innerCircleColor = LdColorThemeV2Value.TEXT_ON_DARK,
        ),
        offer = OfferTileUiState(
            offerId = "",
            title = "",
            style = StyleUiState("", "", "", ""),
            offerImageStyle = OfferImageStyleUiState(LdOpacityThemeV2Value.OFFER_TILE_IMAGE_INACTIVE),
            contentData = OfferTileContentUiState(
                rewardTextUiState = RewardTextUiState(value = "100 points"),
                descriptionUiState = DescriptionUiState(description = "For every $2 spent on PC Blue Menu Sparkling Water"),
            ),
            expiryDate = ExpiryDateUiState(
                expiryDateText = "Expires on Feb 30th",
                expiryDateColor = LdColorThemeV2Value.TEXT_DEEMPHASIZED,
            ),
        ),
    )


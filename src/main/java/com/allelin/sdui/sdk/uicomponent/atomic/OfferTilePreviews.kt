package com.allelin.sdui.sdk.uicomponent.atomic

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType.PCO
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedOpacity
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedSizing
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.LinearProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.SegmentedProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.StepsProgressBar
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.CONTINUOUS
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.NONE
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.QUEST
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.STAMP
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.STEPS
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ImageType.HERO
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize.LARGE
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

@OptIn(ExperimentalMaterialApi::class)
@Preview(
    showBackground = false,
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_NO,
)
@Composable
fun OfferTilePreview() {
    val size = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    ThemeV2(type = PCO) {
        Column {
            Card(
                onClick = { },
                modifier = Modifier
                    .width(size.offerTileStandardWidth)
                    .wrapContentHeight(),
                shape = radius.offerTileBorderRadius,
            ) {
                OfferTile(
                    uiState = offer.toPreviewState(),
                    onIntent = { },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview(
    showBackground = false,
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_NO,
)
@Composable
fun OfferTilePreviewLarge() {
    val size = LdThemeV2.sizing
    ThemeV2(type = PCO) {
        Column {
            Card(
                onClick = { },
                modifier = Modifier
                    .width(size.offerTileLargeWidth)
                    .wrapContentHeight(),
            ) {
                OfferTile(
                    uiState = offer.toPreviewState(),
                    onIntent = { },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview(
    showBackground = false,
    showSystemUi = false,
    uiMode = UI_MODE_NIGHT_NO,
)
@Composable
fun OfferTilePreviewLargeWithProgress() {
    val size = LdThemeV2.sizing
    ThemeV2(type = PCO) {
        Column {
            Card(
                onClick = { },
                modifier = Modifier
                    .width(size.offerTileLargeWidth)
                    .wrapContentHeight(),
            ) {
                OfferTile(
                    uiState = offer.toPreviewState(),
                    onIntent = { },
                )
            }
        }
    }
}

/**
 * Sample offer for the previews. isClickable is false, so taps on a preview tile do nothing.
 */
val offer = OfferTileData(
    id = "1",
    offerId = "1",
    status = "ACTIVE",
    type = "STANDARD",
    imageAsset = ImageAsset(
        heroUrl = "https://us.123rf.com/450wm/hstrongart/hstrongart1806/hstrongart180600035/103662432-fresh-grape-bottled-juice-with-fruit-and-leaves-in-3d-illustration-on-white-background.jpg?ver=6",
        thumbnailUrl = "https://us.123rf.com/450wm/hstrongart/hstrongart1806/hstrongart180600035/103662432-fresh-grape-bottled-juice-with-fruit-and-leaves-in-3d-illustration-on-white-background.jpg?ver=6",
        productUrl = "https://us.123rf.com/450wm/hstrongart/hstrongart1806/hstrongart180600035/103662432-fresh-grape-bottled-juice-with-fruit-and-leaves-in-3d-illustration-on-white-background.jpg?ver=6",
    ),
    banners = listOf(
        OfferTileData.Banners(
            text = "Northfield Only",
            color = "#333333",
            image = ImageAsset(
                url = "https://assets.example/banner/store_logo.jpg",
            )
        )
    ),
    addToListAction = "ADD_TO_LIST",
    offerType = "SPECIAL_OFFER",
    offerTypeLabel = "Special offer",
    expiryLabel = "Expiry date",
    expiryText = "Ends on Dec 31, 2023",
    contentType = "STANDARD" ,
    contentText= "Spend more, earn more! Spend more, earn more! Spend more, earn more!" ,
    contentStatus= "ACTIVE" ,
    contentTitle= "Free Wings, Chicken strips, or Burgers" ,
    titleStatus= "ACTIVE" ,
    description= "For every $20 spent on vitamins, minerals, supplements, appetite suppressant, protein powders, bars & shakes, & meal replacement" ,
    descriptionStatus= "ACTIVE" ,
    limitText= "Limit 2" ,
    appliesToLabel= "Applies to" ,
    appliesToText= "Applicable to Rotisserie chicken, Taco, Fajita & Gyro kits, Prepared Meals, Pizza, Sushi and Chicken buckets in the Ready-to-Eat and Great-to-Go departments excluding Deli ... Read more" ,
    offerTermsLabel= "Offer terms" ,
    offerTermsText= "Receive the indicated amount of points with purchase of the required quantity of the items indicated before applicable taxes and after all coupons and discounts are deduc... Read more" ,
    continuityType= "STEPS" ,
    continuityCount= "4" ,
    continuityTotal= "2" ,
    continuityDisplay= "2/4" ,
    isClickable = false,
    childOffers = emptyList(),
    availableAt = emptyList(),
    availableAtLabel = "Available at:",
    shopNowCta = OfferTileData.Cta(
        text = "Shop now",
        link = "https://shop.example/en/home?utm_source=pco&utm_medium=internal-referral&utm_campaign=clickableoffer-100177136",
    ),
    detailsCta = OfferTileData.Cta(
        text = "",
        link = "/loyalty/bff-api/v2/view/offer-detail?canvasFilter=GROCERY_HOMESTORE_OFFERS&offerId=1250&language=en-CA",
    ),
    dontShowCta = OfferTileData.Cta(
        text = "Don't show again",
        link = "/loyalty/offers-api/v1/member/1234567890/offers/11501352",
    ),
    dontShowImage = ImageAsset(
        url = "https://assets.example/content/dam/creative-assets/save-or-remove-offer/dontshow.png",
        altText = "Don't show again",
    ),
    saveCta = OfferTileData.Cta(
        text = "Save for next week",
        link = "/loyalty/offers-api/v1/member/1234567890/offers/11501352",
    ),
    saveImage = ImageAsset(
        url = "https://assets.example/content/dam/creative-assets/save-or-remove-offer/savenextweek.png",
        altText = "Save for next week",
    ),
    ficoHint = "Hint Text for FICO offers only",
)

/**
 * The sample offer's tile state, for the previews.
 */
fun getOffer(): OfferTileUiState = offer.mapToOfferTileUiState()

package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState

/**
 * Missing strings become empty, missing flags false and a missing or unmatched continuity type
 * NONE. tileSize is always STANDARD here, and offerPageDestination only affects the expiry date.
 */
fun OfferTileData.mapToOfferTileUiState(offerPageDestination: OfferPageDestination? = null): OfferTileUiState {
    return OfferTileUiState(
        campaignId = this.campaignId.orEmpty(),
        offerId = this.offerId.orEmpty(),
        imageStyle = this.imageStyle.findByNameIgnoreCase<OfferTileData.OfferImageStyle>()
            ?.mapToUiState(),
        bannerExclusiveList = this.mapToBannerExclusiveUiState(),
        imageType = this.imageType.findByNameIgnoreCase<OfferTileData.ImageType>(),
        imageAssets = this.imageAssets,
        shoppingListStatus = this.shoppingListStatus.findByNameIgnoreCase<OfferTileData.ShoppingListStatus>()
            ?.mapToUiState(),
        badgeInfo = this.mapToBadgeInfoUiState(),
        expiryDate = this.mapToExpiryDateUiState(offerPageDestination),
        availableAt = this.availableAt ?: "",
        content = this.mapToContentUiState(),
        isDeferrable = this.isDeferrable ?: false,
        isRejectable = this.isRejectable ?: false,
        style = this.mapToStyleUiState(),
        continuity = this.mapToContinuityUiState(),
        hasChildOffers = hasChildOffers ?: false,
        childOffers = childOffers.mapToChildOfferStates(),
        tags = this.tags,
        shopNowCta = this.mapToShopNowCtaState(),
        offerDetailsCta = this.mapToOfferDetailsCtaState(),
        continuityType = this.continuityType.findByNameIgnoreCase<OfferTileData.ContinuityType>()
            ?: OfferTileData.ContinuityType.NONE,
        tileSize = TileSize.STANDARD,
        isOfferDetailsAvailable = this.offerDetailCta != null,
        dontShowCta = this.mapToDontShowCtaState(),
        dontShowImage = this.mapToDontShowImageState(),
        saveOfferCta = this.mapToSaveOfferCtaState(),
        saveOfferImage = this.mapToSaveOfferImageState(),
        hintText = this.hintText,
        productText = this.productText
    )
}

/**
 * Any style outside the three listed cases, null included, keeps the default colour. originalPrice
 * is copied on after the when, so every branch carries it.
 */
fun OfferTileData.mapToRewardTextUiState(): RewardTextUiState = when (rewardStyle.findByNameIgnoreCase<OfferTileData.RewardTextStyle>()) {
    OfferTileData.RewardTextStyle.ACTIVE -> RewardTextUiState(
        rewardText.orEmpty(),
        rewardTextTextColor = LdColorThemeV2Value.TEXT_ACCENT_1
    )
    OfferTileData.RewardTextStyle.INACTIVE -> RewardTextUiState(
        rewardText.orEmpty(),
        rewardTextTextColor = LdColorThemeV2Value.TEXT_ACCENT_2
    )
    OfferTileData.RewardTextStyle.DEEMPHASIZE -> RewardTextUiState(
        rewardText.orEmpty(),
        rewardTextTextColor = LdColorThemeV2Value.TEXT_DEEMPHASIZED
    )
    else -> RewardTextUiState(rewardText = rewardText.orEmpty())
}.copy(originalPrice = originalPrice)

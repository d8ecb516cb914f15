package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Offer tile state, compared and copied field by field as a data class. Only campaignId, offerId,
 * styleData and contentData must be given. tags defaults to an empty list yet may be null, so
 * readers must handle both; childOffers is never null.
 */
data class OfferTileUiState(
    val contentId: String = "",
    val variantId: String = "",
    val campaignId: String,
    val offerId: String,
    val styleData: StyleUiState,
    val contentData: OfferTileContentUiState,
    val offerImageStyle: OfferImageStyleUiState? = null,
    val bannerExclusiveState: List<BannerExclusiveUiState>? = null,
    val imageType: OfferTileData.ImageType? = null,
    val imageAssets: ImageAsset? = null,
    val shoppingListStatus: ShoppingListStatusUiState? = null,
    val badgeInfo: BadgeInfoUiState? = null,
    val expiryDate: ExpiryDateUiState? = null,
    val availableAt: String = "",
    val isDeferrable: Boolean = false,
    val isRejectable: Boolean = false,
    val continuityData: ContinuityUiState? = null,
    val hasChildOffers: Boolean = false,
    val childOffers: List<ChildOfferTileUiState> = emptyList(),
    val tags: List<String>? = emptyList(),
    val shopNowCtaState: CtaLinkUiState? = null,
    val offerDetailCtaState: CtaLinkUiState? = null,
    val continuityType: OfferTileData.ContinuityType = OfferTileData.ContinuityType.NONE,
    val tileSize: TileSize = TileSize.STANDARD,
    val isClickable: Boolean = true,
    val offerPosition: Int = 0,
    val dontShowCtaState: CtaLinkUiState? = null,
    val dontShowImageState: ImageAltUiState? = null,
    val saveOfferCtaState: CtaLinkUiState? = null,
    val saveOfferImageState: ImageAltUiState? = null,
    val hintText: String? = null,
    val productText: String = ""
) : UiState

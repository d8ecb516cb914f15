package com.allelin.sdui.sdk.uicomponent.data

import bs.JsonClass

/**
 * Styles, types and statuses are stored as raw Strings rather than the enums below, so nothing
 * here checks them. hasChildOffers is stored separately from childOffers and can disagree with it.
 * isDeferrable and isRejectable default to false but can still hold null.
 */
@JsonClass(generateAdapter = true)
data class OfferTileData (

    val campaignId: String?,
    val offerId: String?,
    val imageStyle: String?,
    val imageType: String?,
    val imageAssets: ImageAsset?,
    val banners: List<Banners>?,
    val shoppingListStatus: String?,
    val badgeInfo: String?,
    val badgeInfoText: String?,
    val expiryDate: String?,
    val expiryDateText: String?,
    val expiryDateStyle: String?,
    val rewardText: String?,
    val rewardStyle: String?,
    val titleText: String?,
    val titleStyle: String?,
    val descriptionText: String?,
    val descriptionStyle: String?,
    val subCopy: String?,
    val isDeferrable: Boolean? = false,
    val isRejectable: Boolean? = false,
    val bodyTitle1: String? = "",
    val body1: String? = "",
    val bodyTitle2: String? = "",
    val body2: String? = "",
    val continuityType: String?,
    val continuityTotal: String?,
    val continuityCount: String?,
    val continuityText: String?,
    val hasChildOffers: Boolean?,
    val childOffers : List<ChildOfferTileData> = emptyList(),
    val tags: List<String>?,
    val availableAt: String?,
    val shopNowCta: Cta?,
    val offerDetailCta: Cta?,
    val dontShowCta: Cta? = null,
    val dontShowImage: ImageAsset? = null,
    val saveOfferCta: Cta? = null,
    val saveOfferImage: ImageAsset? = null,
    val hintText: String? = null,
    val originalPrice: String? = null,
    val productText: String = "",
){

    enum class BadgeInfoType {
        NONE,
        COMING_SOON,
        SAVED,
        EXPIRED,
        EARNED,
        SPECIAL_OFFER
    }

    /**
     * continuityTotal and continuityCount are Strings, so any arithmetic on them needs a parse
     * that can fail on null or non-numeric text.
     */
    enum class ContinuityType {
        NONE,
        STEPS,
        CONTINUOUS,
        QUEST,
        STAMP,
    }

    enum class RewardTextStyle {
        ACTIVE,
        INACTIVE,
        DEEMPHASIZE
    }

    enum class ShoppingListStatus {
        NOT_APPLICABLE,
        ADD_TO_LIST,
        WITHIN_LIST,
    }

    enum class ExpiryDateStyle {
        FLASH,
        TIMER,
        STANDARD
    }

    enum class TitleStyle {
        ACTIVE,
        INACTIVE,
        DEEMPHASIZE
    }

    enum class DescriptionStyle {
        ACTIVE,
        INACTIVE,
        DEEMPHASIZE
    }

    enum class OfferImageStyle {
        ACTIVE,
        INACTIVE
    }

    enum class ImageType {
        HERO,
        STANDARD
    }

    @JsonClass(generateAdapter = true)
    data class Banners(
        val displayText: String?,
        val colour: String?,
        val logo: ImageAsset?
    )

    /**
     * offer nests a whole OfferTileData, which can carry its own childOffers, so nesting is
     * recursive with no depth limit here.
     */
    @JsonClass(generateAdapter = true)
    data class ChildOfferTileData(
        val title: String?,
        val status: String,
        val offer: OfferTileData?
    )

    @JsonClass(generateAdapter = true)
    data class Cta(
        val text: String?,
        val url: String?
    )
}

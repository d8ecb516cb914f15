/*
 * Defines the Moshi-parsed payload for an offer tile and turns it into the tile's UI state.
 * Styles, types and statuses arrive as free strings, and the nested enums list the names they may
 * take. findByNameIgnoreCase matches such a string to a constant regardless of case.
 * mapToOfferTileUiState replaces absent values with empty strings, false or ContinuityType.NONE,
 * and hands grouped fields to the other mapTo helpers. mapToRewardTextUiState picks a theme colour
 * from the reward style.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState

/**
 * With the generated adapter, a missing key takes the Kotlin default where one is declared. An
 * explicit JSON null for the non-nullable childOffers or productText fails parsing instead of
 * falling back to the default.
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
     * NONE is also the value mapToOfferTileUiState uses when continuityType is null or matches no
     * constant.
     */
    enum class ContinuityType {
        NONE,
        STEPS,
        CONTINUOUS,
        QUEST,
        STAMP,
    }

    /**
     * Each constant selects its own theme text colour in mapToRewardTextUiState.
     */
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

    /**
     * An imageStyle matching neither name leaves offerImageStyle null, because the safe call skips
     * mapToUiState.
     */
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
     * offer holds a full OfferTileData, so child tiles can themselves carry child offers.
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

/**
 * Most fields are copied directly or defaulted here, and grouped fields come from the matching
 * mapTo helper. For example, an imageStyle of "inactive" resolves to INACTIVE and is then mapped,
 * while "faded" gives null. tileSize is fixed to STANDARD. isClickable depends only on
 * offerDetailCta being present, whatever its text or url. tags and hintText pass through
 * unchanged, including null. offerPageDestination is used only for the expiry-date state.
 */
fun OfferTileData.mapToOfferTileUiState(offerPageDestination: OfferPageDestination? = null): OfferTileUiState {
    return OfferTileUiState(
        campaignId = this.campaignId.orEmpty(),
        offerId = this.offerId.orEmpty(),
        offerImageStyle = this.imageStyle.findByNameIgnoreCase<OfferTileData.OfferImageStyle>()
            ?.mapToUiState(),
        bannerExclusiveState = this.mapToBannerExclusiveUiState(),
        imageType = this.imageType.findByNameIgnoreCase<OfferTileData.ImageType>(),
        imageAssets = this.imageAssets,
        shoppingListStatus = this.shoppingListStatus.findByNameIgnoreCase<OfferTileData.ShoppingListStatus>()
            ?.mapToUiState(),
        badgeInfo = this.mapToBadgeInfoUiState(),
        expiryDate = this.mapToExpiryDateUiState(offerPageDestination),
        availableAt = this.availableAt ?: "",
        contentData = this.mapToContentUiState(),
        isDeferrable = this.isDeferrable ?: false,
        isRejectable = this.isRejectable ?: false,
        styleData = this.mapToStyleUiState(),
        continuityData = this.mapToContinuityUiState(),
        hasChildOffers = hasChildOffers ?: false,
        childOffers = childOffers.mapToChildOfferStates(),
        tags = this.tags,
        shopNowCtaState = this.mapToShopNowCtaState(),
        offerDetailCtaState = this.mapToOfferDetailsCtaState(),
        continuityType = this.continuityType.findByNameIgnoreCase<OfferTileData.ContinuityType>()
            ?: OfferTileData.ContinuityType.NONE,
        tileSize = TileSize.STANDARD,
        isClickable = this.offerDetailCta != null,
        dontShowCtaState = this.mapToDontShowCtaState(),
        dontShowImageState = this.mapToDontShowImageState(),
        saveOfferCtaState = this.mapToSaveOfferCtaState(),
        saveOfferImageState = this.mapToSaveOfferImageState(),
        hintText = this.hintText,
        productText = this.productText
    )
}

/**
 * A rewardStyle of "Deemphasize" resolves to DEEMPHASIZE and gives TEXT_DEEMPHASIZED. A null or
 * unrecognised style takes the else branch and keeps RewardTextUiState's default colour. The
 * trailing copy sets originalPrice after the branch is chosen, so every branch carries it.
 */
fun OfferTileData.mapToRewardTextUiState(): RewardTextUiState = when (rewardStyle.findByNameIgnoreCase<OfferTileData.RewardTextStyle>()) {
    OfferTileData.RewardTextStyle.ACTIVE -> RewardTextUiState(
        rewardText.orEmpty(),
        rewardTextColor = LdColorThemeV2Value.TEXT_ACCENT_1
    )
    OfferTileData.RewardTextStyle.INACTIVE -> RewardTextUiState(
        rewardText.orEmpty(),
        rewardTextColor = LdColorThemeV2Value.TEXT_ACCENT_2
    )
    OfferTileData.RewardTextStyle.DEEMPHASIZE -> RewardTextUiState(
        rewardText.orEmpty(),
        rewardTextColor = LdColorThemeV2Value.TEXT_DEEMPHASIZED
    )
    else -> RewardTextUiState(rewardText = rewardText.orEmpty())
}.copy(originalPrice = originalPrice)

/**
 * The constant of [T] whose name matches this string, ignoring case; null for a null string or no
 * match.
 */
internal inline fun <reified T : Enum<T>> String?.findByNameIgnoreCase(): T? =
    enumValues<T>().firstOrNull { it.name.equals(this, ignoreCase = true) }

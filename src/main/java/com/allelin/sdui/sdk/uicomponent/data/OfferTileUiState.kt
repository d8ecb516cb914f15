/*
 * Turns offer tile data into the UI state objects that Compose draws, picking theme color,
 * opacity, sizing and drawable tokens from the data's style fields. Most mappers compare a string
 * field with an enum's constant names, ignoring case, through firstOrNull. They return null, or a
 * default, when the field is missing or matches no constant. mapToContentUiState and
 * mapToChildOfferStates build on other mappers, and toMarkupString turns delimited text into bold
 * spans. No mapper keeps state, and updates to an existing tile state are made through data-class
 * copy.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdSizingThemeV2Value
import com.allelin.sdui.sdk.uicomponent.R
import androidx.compose.ui.text.font.FontWeight

/**
 * Only campaignId, offerId, styleData and contentData have no default, so each caller must supply
 * them. All other fields default to empty, false or null, and the tile code treats those as
 * absent. findOfferTileIndex finds a tile by offerId, and setShoppingListState swaps in a fresh
 * copy rather than mutating this one.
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

/**
 * Gives a quest or stamp child offer its title, a status and three color tokens, passed by
 * position in the order ChildOfferDataState declares them.
 */
fun OfferTileData.ChildOfferTileData.mapToQuestOrStampOfferDataStyleState(): ChildOfferDataState {
    // A null status or one that matches no StatusType name gives null here and goes to the else
    // branch. Matching ignores case, so "earned" selects EARNED.
    return when (ChildOfferDataState.StatusType.values().firstOrNull { it.name.equals(status, true) }) {
        ChildOfferDataState.StatusType.EARNED -> {
            ChildOfferDataState(title, ChildOfferDataState.StatusType.EARNED, LdColorThemeV2Value.PALETTE_PLUM, LdColorThemeV2Value.PALETTE_PLUM, LdColorThemeV2Value.TEXT_ON_DARK)
        }
        ChildOfferDataState.StatusType.ACTIVE -> {
            ChildOfferDataState(title, ChildOfferDataState.StatusType.ACTIVE, LdColorThemeV2Value.PALETTE_PLUM,LdColorThemeV2Value.PALETTE_WHITE, LdColorThemeV2Value.PALETTE_PLUM)
        }
        ChildOfferDataState.StatusType.COMING_SOON -> {
            ChildOfferDataState(title, ChildOfferDataState.StatusType.COMING_SOON, LdColorThemeV2Value.PALETTE_PUFF, LdColorThemeV2Value.PALETTE_PUFF, LdColorThemeV2Value.PALETTE_PLUM)
        }
        ChildOfferDataState.StatusType.EXPIRED -> {
            ChildOfferDataState(title, ChildOfferDataState.StatusType.EXPIRED, LdColorThemeV2Value.PALETTE_PLUM, LdColorThemeV2Value.PALETTE_WHITE, LdColorThemeV2Value.TEXT_DEEMPHASIZED_ON_DARK)
        }
        ChildOfferDataState.StatusType.UNEARNABLE -> {
            ChildOfferDataState(title, ChildOfferDataState.StatusType.UNEARNABLE,LdColorThemeV2Value.TEXT_DEEMPHASIZED_ON_DARK, LdColorThemeV2Value.PALETTE_WHITE, LdColorThemeV2Value.TEXT_DEEMPHASIZED_ON_DARK)
        }
        else -> {
            // Unrecognized statuses are reported as COMING_SOON but use BACKGROUND_SECONDARY for
            // the first two colors, not the PALETTE_PUFF of a real COMING_SOON.
            ChildOfferDataState(title, ChildOfferDataState.StatusType.COMING_SOON,LdColorThemeV2Value.BACKGROUND_SECONDARY, LdColorThemeV2Value.BACKGROUND_SECONDARY, LdColorThemeV2Value.PALETTE_PLUM)
        }
    }
}

/**
 * Splits the string on the markup delimiter and applies the font weight style to every second segment
 */
fun String.toMarkupString(type: MarkupType) = buildAnnotatedString {
    // Splitting drops the delimiters, so odd indexes are the text between an opening and a closing
    // delimiter. With "*" as the delimiter, "Get *5x* points" gives ["Get ", "5x", " points"], and
    // only "5x" turns bold. An unmatched delimiter bolds everything after it.
    split(type.delimiter).forEachIndexed { index, s ->
        append(s)
        if (index % 2 == 1) {
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                ),
                start = length - s.length,
                end = length
            )
        }
    }
}

fun OfferTileData.mapToBadgeInfoUiState(): BadgeInfoUiState? {
    // Looked up before the null check. A null badgeInfo matches no constant and gives a null type.
    val type = OfferTileData.BadgeInfoType.values().firstOrNull { it.name.equals(badgeInfo, true) }
    return when {
        // Both the badge key and its text must be non-empty; otherwise no badge is shown. Any
        // BadgeInfoType value not listed below also gives null.
        badgeInfo.isNullOrEmpty() || badgeInfoText.isNullOrEmpty() -> null
        type == OfferTileData.BadgeInfoType.COMING_SOON -> BadgeInfoUiState(
            badgeInfoText,
            LdColorThemeV2Value.BADGE_BADGE05_TEXT,
            LdColorThemeV2Value.BADGE_BADGE05_BG
        )
        type == OfferTileData.BadgeInfoType.SAVED -> BadgeInfoUiState(
            badgeInfoText,
            LdColorThemeV2Value.BADGE_BADGE03_TEXT,
            LdColorThemeV2Value.BADGE_BADGE03_BG
        )
        type == OfferTileData.BadgeInfoType.EXPIRED -> BadgeInfoUiState(
            badgeInfoText,
            LdColorThemeV2Value.BADGE_BADGE02_TEXT,
            LdColorThemeV2Value.BADGE_BADGE02_BG
        )
        type == OfferTileData.BadgeInfoType.EARNED -> BadgeInfoUiState(
            badgeInfoText,
            LdColorThemeV2Value.BADGE_BADGE06_TEXT,
            LdColorThemeV2Value.BADGE_BADGE06_BG
        )
        type == OfferTileData.BadgeInfoType.SPECIAL_OFFER -> BadgeInfoUiState(
            badgeInfoText,
            LdColorThemeV2Value.BADGE_BADGE04_TEXT,
            LdColorThemeV2Value.BADGE_BADGE04_BG
        )
        else -> null
    }
}

fun OfferTileData.mapToShopNowCtaState(): CtaLinkUiState? {
    // A null shopNowCta counts as empty here, so the state is built only when both text and url
    // are present and non-empty.
    return if (shopNowCta?.text.isNullOrEmpty() || shopNowCta?.url.isNullOrEmpty()) {
        null
    } else {
        CtaLinkUiState(
            text = shopNowCta.text,
            link = shopNowCta.url,
            textColor = LdColorThemeV2Value.ACTION_PRIMARY_DEFAULT,
            backgroundColor = LdColorThemeV2Value.TEXT_ON_ACTION_PRIMARY
        )
    }
}

fun OfferTileData.mapToSaveOfferCtaState(): CtaLinkUiState? {
    // Only a null CTA is filtered out. Empty text or url pass through unchanged, unlike the
    // shop-now check.
    return if (saveOfferCta == null) null else CtaLinkUiState(text = saveOfferCta.text, link = saveOfferCta.url)
}

fun OfferTileData.mapToOfferDetailsCtaState(): CtaLinkUiState? {
    return if (offerDetailCta == null) null else CtaLinkUiState(text = offerDetailCta.text, link = offerDetailCta.url)
}

fun OfferTileData.mapToStyleUiState(): StyleUiState {
    return StyleUiState(
        bodyTitle1 = bodyTitle1,
        body1 = body1,
        bodyTitle2 = bodyTitle2,
        body2 = body2
    )
}

/**
 * Needs both titleText and titleStyle. An unrecognized style hides the title by returning null,
 * rather than falling back to a default color.
 */
fun OfferTileData.mapToTitleUiState(): TitleUiState? {
    val style = OfferTileData.TitleStyle.values().firstOrNull { it.name.equals(titleStyle, true) }
    return when {
        titleText.isNullOrEmpty() || titleStyle.isNullOrEmpty() -> null
        style == OfferTileData.TitleStyle.ACTIVE -> TitleUiState(
            titleText,
            LdColorThemeV2Value.TEXT_DEFAULT
        )
        // INACTIVE and DEEMPHASIZE both map to the deemphasized text color.
        style == OfferTileData.TitleStyle.INACTIVE || style == OfferTileData.TitleStyle.DEEMPHASIZE -> TitleUiState(
            titleText,
            LdColorThemeV2Value.TEXT_DEEMPHASIZED
        )
        else -> null
    }
}

/**
 * Never returns null. Missing text becomes "", and an unrecognized or missing style uses
 * DescriptionUiState's default color.
 */
fun OfferTileData.mapToDescriptionUiState(): DescriptionUiState {
    val style = OfferTileData.DescriptionStyle.values().firstOrNull { it.name.equals(descriptionStyle, true) }
    return when (style) {
        OfferTileData.DescriptionStyle.ACTIVE -> DescriptionUiState(
            descriptionText ?: "",
            LdColorThemeV2Value.TEXT_DEFAULT
        )
        OfferTileData.DescriptionStyle.INACTIVE, OfferTileData.DescriptionStyle.DEEMPHASIZE -> DescriptionUiState(
            descriptionText ?: "",
            LdColorThemeV2Value.TEXT_DEEMPHASIZED
        )
        else -> DescriptionUiState(descriptionText ?: "")
    }
}

/**
 * The title may be null from mapToTitleUiState, while the description is always present.
 */
fun OfferTileData.mapToContentUiState(): OfferTileContentUiState {
    return OfferTileContentUiState(
        rewardTextUiState = mapToRewardTextUiState(),
        titleUiState = mapToTitleUiState(),
        descriptionUiState = mapToDescriptionUiState(),
        subCopy = subCopy
    )
}

/**
 * Branch order matters. A STANDARD expiry on the DETAIL destination is caught first and gets the
 * timer icon plus a fifth color argument. On any other destination, including the default null,
 * STANDARD falls to the later branch with no icon.
 */
fun OfferTileData.mapToExpiryDateUiState(offerPageDestination: OfferPageDestination? = null): ExpiryDateUiState? {
    val style = OfferTileData.ExpiryDateStyle.values().firstOrNull { it.name.equals(expiryDateStyle, true) }
    return when {
        expiryDate.isNullOrEmpty() || expiryDateText.isNullOrEmpty() -> null
        offerPageDestination == OfferPageDestination.DETAIL && style == OfferTileData.ExpiryDateStyle.STANDARD -> ExpiryDateUiState(
            expiryDateText,
            LdColorThemeV2Value.TEXT_DEFAULT,
            expiryDate,
            R.drawable.ic_offer_timer,
            LdColorThemeV2Value.TEXT_DEFAULT
        )
        // FLASH and TIMER ignore the destination and share the ICON_ACCENT_1 color, differing only
        // in their drawable.
        style == OfferTileData.ExpiryDateStyle.FLASH -> ExpiryDateUiState(
            expiryDateText,
            LdColorThemeV2Value.ICON_ACCENT_1,
            expiryDate,
            R.drawable.ic_offer_flash_bolt
        )
        style == OfferTileData.ExpiryDateStyle.TIMER -> ExpiryDateUiState(
            expiryDateText,
            LdColorThemeV2Value.ICON_ACCENT_1,
            expiryDate,
            R.drawable.ic_offer_timer
        )
        style == OfferTileData.ExpiryDateStyle.STANDARD -> ExpiryDateUiState(
            expiryDateText,
            LdColorThemeV2Value.TEXT_DEFAULT,
            expiryDate,
            null
        )
        else -> null
    }
}

fun OfferTileData.mapToDontShowCtaState(): CtaLinkUiState? {
    return if (dontShowCta == null) null else CtaLinkUiState(text = dontShowCta.text, link = dontShowCta.url)
}

fun OfferTileData.mapToDontShowImageState(): ImageAltUiState? {
    return if (dontShowImage == null) null else ImageAltUiState(dontShowImage.url, dontShowImage.altText)
}

fun OfferTileData.mapToSaveOfferImageState(): ImageAltUiState? {
    return if (saveOfferImage == null) null else ImageAltUiState(saveOfferImage.url, saveOfferImage.altText)
}

/**
 * The when covers every enum constant without an else, so a new OfferImageStyle constant will not
 * compile until it gets a branch here.
 */
fun OfferTileData.OfferImageStyle.mapToUiState(): OfferImageStyleUiState {
    return when(this) {
        OfferTileData.OfferImageStyle.ACTIVE -> OfferImageStyleUiState(LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE)
        OfferTileData.OfferImageStyle.INACTIVE -> OfferImageStyleUiState(LdOpacityThemeV2Value.OFFER_TILE_IMAGE_INACTIVE)
    }
}

fun OfferTileData.mapToContinuityUiState(): ContinuityUiState? {
    // Only STEPS, CONTINUOUS, QUEST and STAMP produce progress state. NONE, a missing type or an
    // unknown one gives null.
    val type = OfferTileData.ContinuityType.values().firstOrNull { it.name.equals(continuityType, true) }
    return when (type) {
        OfferTileData.ContinuityType.STEPS,
        OfferTileData.ContinuityType.CONTINUOUS,
        OfferTileData.ContinuityType.QUEST,
        OfferTileData.ContinuityType.STAMP -> {
            // A missing total or count defaults to the string "0", and missing text to "". Each
            // child offer is styled by its status through mapToQuestOrStampOfferDataStyleState.
            ContinuityUiState(
                continuityTotal ?: "0",
                continuityCount ?: "0",
                continuityText ?: "",
                childOffers.map { it.mapToQuestOrStampOfferDataStyleState() }
            )
        }
        else -> null
    }
}

fun OfferTileData.mapToBannerExclusiveUiState(): List<BannerExclusiveUiState>? {
    // A null or empty banner list gives null rather than an empty list. An empty logo url becomes
    // null, so consumers only need a null check.
    return if (banners.isNullOrEmpty()) null else banners.map {
        BannerExclusiveUiState(
            it.displayText,
            it.colour,
            if (it.logo?.url.isNullOrEmpty()) null else it.logo?.url
        )
    }
}

/**
 * Keeps input order but skips children whose offer is null or maps to null, so the result can be
 * shorter than the input.
 */
fun List<OfferTileData.ChildOfferTileData>.mapToChildOfferStates(): List<ChildOfferTileUiState> {
    val list: MutableList<ChildOfferTileUiState> = mutableListOf()

    forEach {
        val child = it.offer?.mapToOfferTileUiState()
        // The status style is computed for every child, even one that is later skipped.
        val questOrStampData = it.mapToQuestOrStampOfferDataStyleState()
        if (child != null) {
            list.add(ChildOfferTileUiState(questOrStampData, child))
        }
    }
    return list
}

// Falls back to the first position when no tile matches the offer id
fun List<OfferTileUiState>.findOfferTileIndex(offerId: String) = indexOfFirst { it.offerId == offerId }.run { if (this > -1) this else 0 }

/**
 * NOT_APPLICABLE gives null, so no shopping-list state is attached to the tile. Both other states
 * use ATL_ICON_SIZE for width and height.
 */
fun OfferTileData.ShoppingListStatus.mapToUiState(): ShoppingListStatusUiState? {
    return when(this) {
        OfferTileData.ShoppingListStatus.NOT_APPLICABLE -> null
        OfferTileData.ShoppingListStatus.ADD_TO_LIST -> ShoppingListStatusUiState(
            isWithinList = false,
            iconWidth = LdSizingThemeV2Value.ATL_ICON_SIZE,
            iconHeight = LdSizingThemeV2Value.ATL_ICON_SIZE
        )
        OfferTileData.ShoppingListStatus.WITHIN_LIST -> ShoppingListStatusUiState(
            isWithinList = true,
            iconWidth = LdSizingThemeV2Value.ATL_ICON_SIZE,
            iconHeight = LdSizingThemeV2Value.ATL_ICON_SIZE
        )
    }
}

/**
 * Returns a new tile state that clears isLoading and records the given list membership. If the
 * tile has no shoppingListStatus, that field stays null and nothing else changes.
 */
fun OfferTileUiState.setShoppingListState(shoppingListState: Boolean): OfferTileUiState {
    return copy(
        shoppingListStatus = shoppingListStatus?.copy(
            isLoading = false,
            isWithinList = shoppingListState
        )
    )
}

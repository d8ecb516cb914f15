package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

/**
 * Case-sensitive substring match, so "Gotham Narrow" gives gotham. Anything unrecognised,
 * including "", falls back to Roboto.
 */
fun getFontFamily(fontFamily: String): FontFamily {
    return when {
        fontFamily.contains("Roboto") -> LdFont.roboto
        fontFamily.contains("Gotham") -> LdFont.gotham
        fontFamily.contains("Noir") -> LdFont.noir
        else -> LdFont.roboto
    }
}

/**
 * Returns the raw FontStyle value, not the FontStyle itself. Any weight text containing "Italic"
 * maps to italic.
 */
fun getFontStyle(fontWeight: String): Int {
    return when {
        fontWeight.contains("Regular") -> FontStyle.Normal.value
        fontWeight.contains("SemiBold Italic") || fontWeight.contains("Italic") ->
            FontStyle.Italic.value
        else -> FontStyle.Normal.value
    }
}

/**
 * Order matters. SemiBold is tested before Bold because "SemiBold" contains "Bold". Italic is
 * tested before Medium, so "Medium Italic" gives Normal.
 */
fun getFontWeight(fontWeight: String): FontWeight {
    return when {
        fontWeight.contains("Regular") -> FontWeight.Normal
        fontWeight.contains("SemiBold Italic") || fontWeight.contains("Semi Bold Italic") ||
                fontWeight.contains("SemiBold") || fontWeight.contains("Semi Bold") ->
            FontWeight.SemiBold
        fontWeight.contains("Italic") -> FontWeight.Normal
        fontWeight.contains("Medium") -> FontWeight.Medium
        fontWeight.contains("Bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/**
 * Case-sensitive, so "Underline" falls through to None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration {
    return when {
        textDecoration.contains("none") -> TextDecoration.None
        textDecoration.contains("underline") -> TextDecoration.Underline
        textDecoration.contains("line-through") -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
}

/**
 * Property initializers run once, top to bottom, when an instance is built. Styles that read
 * another property of this class (productTitleBrandTextInactive, formLabelTextSm, badgeDealText,
 * productTilePriceText) sit below their source for that reason: moved above it, they would read
 * the backing field before it is assigned, which is null on the JVM. Most styles here set nothing
 * but the font family passed in, so size, weight and spacing stay at the TextStyle defaults.
 */
class SdmTypographyV2(
    fontFamily: FontFamily = FontFamily.Default,
) : LdTypographyThemeV2 {
    /**
     * Holds only the constructor's family; every other attribute is left at its default.
     */
    override val navTabText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val navChipText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val swapAndSaveCurrentHeadline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val swapAndSavePrice: TextStyle = TextStyle(fontFamily = fontFamily)

    override val swapAndSaveProductName: TextStyle = TextStyle(fontFamily = fontFamily)

    override val swapAndSaveSavingsHeadline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val swapAndSaveSubcopy: TextStyle = TextStyle(fontFamily = fontFamily)

    override val storeIdentifierStoreName: TextStyle = TextStyle(fontFamily = fontFamily)

    override val starRatingReviewText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val starRatingLargeReviewText: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Only the weight changes. Unlike shoppingListItemName, the family stays that of body2Regular.
     */
    override val snackbarBody: TextStyle = body2Regular.copy(fontWeight = FontWeight.Medium)

    override val shoppingListItemRewardTextActive: TextStyle = subtitle1

    override val shoppingListItemRewardTextExpired: TextStyle = DefaultTitle1

    /**
     * The color is read from LdSemanticTheme.colors once, when this instance is constructed, so
     * later changes to that palette are not picked up here. shoppingListItemBrand and
     * productTitleBrandText repeat this same recipe independently, so an edit must be made in all
     * three.
     */
    override val shoppingListItemName: TextStyle =
        body2Regular.copy(
            fontFamily = fontFamily.smTextMediumFamily(),
            fontWeight = FontWeight.Medium,
            color = LdSemanticTheme.colors.contentNeutralPrimary,
        )

    override val shoppingListItemSubcopy: TextStyle = body2Regular

    override val shoppingListItemBrand: TextStyle =
        body2Regular.copy(
            fontFamily = fontFamily.smTextMediumFamily(),
            fontWeight = FontWeight.Medium,
            color = LdSemanticTheme.colors.contentNeutralPrimary,
        )

    override val shoppingListItemCurrentPrice: TextStyle = body2Regular

    override val shoppingListItemCurrentPriceExpired: TextStyle = TextStyle(fontFamily = fontFamily)

    override val shoppingListItemNameChecked: TextStyle = TextStyle(fontFamily = fontFamily)

    override val sheetHeaderTitle: TextStyle = DefaultSubtitle

    /**
     * The size is body5Regular's raw sp value multiplied by oneOverEight and wrapped back in sp,
     * so it scales rather than offsets. For example, a 14 sp base and a factor of 0.5 would give 7
     * sp. Every other attribute is kept from body5Regular.
     */
    override val queryItemTyped: TextStyle =
        body5Regular.copy(fontSize = (oneOverEight * body5Regular.fontSize.value).sp)

    /**
     * Same formula as queryItemTyped but with oneOverFour, so the two query styles differ only in
     * size.
     */
    override val queryItemSuggested: TextStyle =
        body5Regular.copy(fontSize = (oneOverFour * body5Regular.fontSize.value).sp)

    override val progressStampNumberText: TextStyle =
        subtitle1.copy(fontWeight = FontWeight.Bold)

    override val progressStampText: TextStyle = body4Regular

    override val progressBarText: TextStyle = body2Bold

    override val productTitleBrandText: TextStyle =
        body2Regular.copy(
            fontFamily = fontFamily.smTextMediumFamily(),
            fontWeight = FontWeight.Medium,
            color = LdSemanticTheme.colors.contentNeutralPrimary,
        )

    /**
     * Reads productTitleBrandText, so it has to stay below that declaration, or the copy call
     * would run on null. Only the color changes; family, weight and size follow the brand text.
     */
    override val productTitleBrandTextInactive: TextStyle =
        productTitleBrandText.copy(color = LdGlobalTheme.colors.inactiveDark)

    override val productTileTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTilePackageSize: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTilePcoCallout: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTileBrandText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTileMemberPrice: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTileAddOnText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTileRecipientTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTileRecipientBody: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTileFrameBadgeText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceTextSmall: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceTextXSmallDeem: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceTextXSmall: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceBigDeal: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceWasText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceTextPrimary: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceWasTextPrimary: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceDescriptor: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceTextSecondary: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceWasTextSecondary: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceInfoTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceInfoSubtitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceInfoDetails: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceCtaText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceUnitText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceWasTextSmall: TextStyle = TextStyle(fontFamily = fontFamily)

    override val priceWasTextXSmall: TextStyle = TextStyle(fontFamily = fontFamily)

    override val pcoBasePointsText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val orderSummaryDefault: TextStyle = TextStyle(fontFamily = fontFamily)

    override val orderSummarySmall: TextStyle = TextStyle(fontFamily = fontFamily)

    override val orderSummaryBold: TextStyle = TextStyle(fontFamily = fontFamily)

    override val orderSummaryWasPrice: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileHeaderText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileRewardText: TextStyle = hero1

    override val offerTileTitleText: TextStyle = body3Regular

    override val offerTileQualificationText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileSubcopyText: TextStyle = body4Regular

    override val offerTileLink: TextStyle = link02

    override val offerTileProductText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileImageErrorText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileInternalLink: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileRewardTextWas: TextStyle = hero3

    override val menutileLabelDefault: TextStyle = TextStyle(fontFamily = fontFamily)

    override val imageGalleryZoomHeadlineText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val imageGalleryZoomCaptionText: TextStyle = body4Regular

    override val iconButtonDefaultText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val fulfillmentBodyText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val fulfillmentBodyTextEmphasized: TextStyle = TextStyle(fontFamily = fontFamily)

    override val fulfillmentHeadlineText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val fulfillmentDisclaimerText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val formLabelText: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Depends on formLabelText being assigned first. Since formLabelText carries only the family,
     * the result is that family plus a fixed 12 sp size.
     */
    override val formLabelTextSm: TextStyle = formLabelText.copy(fontSize = 12.sp)

    override val formInputText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val formHelperText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val formErrorText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val filtersLabelDefault: TextStyle = TextStyle(fontFamily = fontFamily)

    override val filterGroupLink: TextStyle = TextStyle(fontFamily = fontFamily)

    override val dialogTitle: TextStyle = body1Bold

    override val dialogBody: TextStyle = TextStyle(fontFamily = fontFamily)

    override val controlLabel: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardVerticalTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardVerticalBody: TextStyle = body4Regular

    override val cardHorizontalTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardHorizontalBody: TextStyle = body3Regular

    override val cardLink: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * A 14 sp line height against a 13 sp size leaves 1 sp of leading. Spacing is passed as a
     * percent here, while menuButtonText passes it in sp.
     */
    override val cardCtaText: TextStyle =
        buttonLabelStyle(
            fontFamily = fontFamily.lrRegularFamily(),
            fontSize = 13.sp,
            letterSpacingPercent = 5,
            lineHeight = 14.sp,
        )

    override val cardMiniInfoTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardInfoTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardInfoSubTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardInfoBody: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardInfoDisclaimer: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardMiniInfoBody: TextStyle = TextStyle(fontFamily = fontFamily)

    override val cardInfoCtaText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val canvasHeaderText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val canvasHeaderCountdownText: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Shares its 15 sp size with buttonUtilityText; the two differ only in family.
     */
    override val buttonText: TextStyle =
        buttonLabelStyle(
            fontFamily = fontFamily.smCondensedSemiBoldFamily(),
            fontSize = 15.sp,
        )

    override val buttonUtilityText: TextStyle =
        buttonLabelStyle(
            fontFamily = fontFamily.smTextRegularFamily(),
            fontSize = 15.sp,
        )

    /**
     * No fontSize is passed, so the size comes from buttonLabelStyle's default rather than the 15
     * sp used by buttonText and buttonUtilityText.
     */
    override val menuButtonText: TextStyle =
        buttonLabelStyle(
            fontFamily = fontFamily.smTextBoldFamily(),
            letterSpacing = 0.25.sp,
        )

    override val buttonViewAllText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val tableEmphasizedText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val tableDefaultText: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Built from scratch rather than copied from a body style, so nothing is inherited from
     * body1Regular. Line height is size plus 8 sp (28 to 36), the same gap as bannerTitleLarge (32
     * to 40).
     */
    override val bannerTitleSmall: TextStyle =
        TextStyle(
            fontFamily = fontFamily.lrRegularFamily(),
            fontWeight = FontWeight.Normal,
            fontSize = 28.sp,
            lineHeight = 36.sp,
            letterSpacing = 0.5.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            platformStyle = DefaultPlatformTextStyle,
        )

    /**
     * Keeps body1Regular's family and size. The negative spacing tightens letters by a quarter sp,
     * whereas bannerBodyLarge loosens them by half an sp.
     */
    override val bannerBodySmall: TextStyle =
        body1Regular.copy(
            lineHeight = 21.sp,
            letterSpacing = (-0.25).sp,
        )

    override val bannerTitleLarge: TextStyle =
        TextStyle(
            fontFamily = fontFamily.lrRegularFamily(),
            fontWeight = FontWeight.Normal,
            fontSize = 32.sp,
            lineHeight = 40.sp,
            letterSpacing = 0.sp,
            lineHeightStyle = DefaultLineHeightStyle,
            platformStyle = DefaultPlatformTextStyle,
        )

    override val bannerBodyLarge: TextStyle =
        body1Regular.copy(
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        )

    override val bannerSuperheadline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val badgeText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val dealBadgeText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val alertTitle: TextStyle = body2Bold

    override val alertBody: TextStyle = body5Regular

    override val alertLink: TextStyle = link02

    override val actionSheetOfferQualificationText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val actionSheetActionText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val actionSheetOfferRewardText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val actionSheetText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val actionSheetLink: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Both family and weight change; label01's size and spacing are kept.
     */
    override val accordionTitleText: TextStyle = label01.copy(
        fontFamily = fontFamily.smTextMediumFamily(),
        fontWeight = FontWeight.Medium
    )

    override val accordionBodyText: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Computed exactly like queryItemTyped but as a separate copy. Changing one does not change
     * the other.
     */
    override val atlDetailText: TextStyle =
        body5Regular.copy(fontSize = (oneOverEight * body5Regular.fontSize.value).sp)

    override val atlText: TextStyle = body5Regular

    override val atcQuantityText: TextStyle = body4Bold

    override val atcFullQuantityText: TextStyle = body4Bold

    override val headlineRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val headlineBold: TextStyle = TextStyle(fontFamily = fontFamily)

    override val headlineUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val headlineStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val headlineItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val largeTitleRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val largeTitleBold: TextStyle = TextStyle(fontFamily = fontFamily)

    override val largeTitleUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val largeTitleStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val largeTitleItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title1Regular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title1Bold: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title1Underline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title1Strikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title1Italic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title2Regular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title2Bold: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title2Underline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title2Strikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title2Italic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title3Regular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title3Bold: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title3Underline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title3Strikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val title3Italic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1BoldRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1BoldUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1BoldStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1BoldItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1RegularRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1RegularUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1RegularStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body1RegularItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2BoldRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2BoldUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2BoldStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2BoldItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2RegularRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2RegularUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2RegularStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body2RegularItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3BoldRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3BoldUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3BoldStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3BoldItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3RegularRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3RegularUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3RegularStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body3RegularItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4RegularRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4RegularUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4RegularStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4RegularItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4BoldRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4BoldUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4BoldStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body4BoldItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5RegularRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5RegularUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5RegularStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5RegularItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5BoldRegular: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5BoldUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5BoldStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body5BoldItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Spelled out in full, unlike the other body6 variants, which carry only the family.
     * body6BoldRegular matches it in size, line height and spacing, differing only in family and
     * weight.
     */
    override val body6RegularRegular: TextStyle =
        TextStyle(
            fontFamily = fontFamily.smTextRegularFamily(),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.1.sp,
            textDecoration = TextDecoration.None,
            lineHeightStyle = DefaultLineHeightStyle,
            platformStyle = DefaultPlatformTextStyle,
        )

    override val body6RegularUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body6RegularStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body6RegularItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val buttonButtonText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val buttonMenuButtonText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val linkLink01: TextStyle = TextStyle(fontFamily = fontFamily)

    override val linkLink02: TextStyle = TextStyle(fontFamily = fontFamily)

    override val linkLink03: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Holds the same value as title2Regular, which is declared higher up; moving this line above
     * it would store null instead.
     */
    override val badgeDealText: TextStyle = title2Regular

    override val productTileTitleText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTilePackageSizeText: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Holds the same value as priceText and so must stay below it. Any change to priceText shows
     * up here too.
     */
    override val productTilePriceText: TextStyle = priceText

    override val productTileWasPriceText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val productTilePcoCalloutText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val alertTitleText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val alertBodyText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val alertLinkText: TextStyle = TextStyle(fontFamily = fontFamily)

    override val bannerTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val bannerBody: TextStyle = TextStyle(fontFamily = fontFamily)

    override val appBarSearchPlaceholder: TextStyle = bodyLink

    override val appBarPageTitle: TextStyle = TextStyle(fontFamily = fontFamily)

    override val appBarCartNumber: TextStyle = TextStyle(fontFamily = fontFamily)

    override val appBarOffersLoaded: TextStyle = DefaultTitle1

    override val appBarPointsBalanceText: TextStyle = body4Regular

    override val appBarPointsBalanceErrorText: TextStyle = subtitle1

    override val appBarPointsBalanceNumber: TextStyle = subtitle1

    override val appBarPointsBalance: TextStyle = body3Regular.copy(fontWeight = FontWeight.Bold)

    override val appBarRedeemableValue: TextStyle = TextStyle(fontFamily = fontFamily)

    override val offerTileExpiryText: TextStyle = body5Regular

    override val starRatingText: TextStyle = subtitle1

    override val starRatingLargeText: TextStyle = subtitle1

    /**
     * Mirrors body6RegularRegular except for family and weight. Keep the two in step when changing
     * size or spacing.
     */
    override val body6BoldRegular: TextStyle =
        TextStyle(
            fontFamily = fontFamily.smTextBoldFamily(),
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.1.sp,
            textDecoration = TextDecoration.None,
            lineHeightStyle = DefaultLineHeightStyle,
            platformStyle = DefaultPlatformTextStyle,
        )

    override val body6BoldItalic: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body6BoldStrikethrough: TextStyle = TextStyle(fontFamily = fontFamily)

    override val body6BoldUnderline: TextStyle = TextStyle(fontFamily = fontFamily)

    /**
     * Carries only the family, unlike queryItemTyped, which is derived from body5Regular. The two
     * are not linked.
     */
    override val searchQueryItemTyped: TextStyle = TextStyle(fontFamily = fontFamily)

    override val searchQueryItemSuggested: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownHeading1: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownHeading2: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownHeading3: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownHeading4: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownHeading5: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownHeading6: TextStyle = TextStyle(fontFamily = fontFamily)

    override val markdownParagraph: TextStyle = body4Regular

    override val markdownListItem: TextStyle = TextStyle(fontFamily = fontFamily)
}

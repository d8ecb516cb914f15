/*
 * Turns text style records made of strings and numbers into Compose TextStyle values for the
 * LdTypographyThemeV2 contract. SdmTypographyV2 takes a typography data object and, while it is
 * constructed, passes each record through the private toTextStyle extension. That extension calls
 * the four get helpers, which map font family, weight, slant and decoration names to Compose types
 * by substring matching. The helpers keep no state and test their branches top to bottom, so the
 * first match wins, and unmatched text falls back to roboto, Normal weight, Normal style or no
 * decoration. The resulting styles are fixed once the object exists.
 */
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
 * Matching is by case-sensitive substring in the order Roboto, Gotham, Noir. "Gotham Bold" gives
 * LdFont.gotham, and a name holding both "Roboto" and "Noir" gives roboto. An empty string, a
 * lower-case "gotham" or any other family also gives roboto.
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
 * Returns the raw Int of a Compose FontStyle, which toTextStyle wraps back into a FontStyle.
 * "Regular" is tested first, so "Regular Italic" gives Normal. Apart from that, any string
 * containing "Italic", such as "Bold Italic" or "SemiBold Italic", gives Italic, and everything
 * else, including an empty string, gives Normal.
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
 * Order matters. SemiBold is tested before Bold because "SemiBold" contains "Bold". An italic
 * weight that names neither Bold nor Medium gives Normal.
 */
fun getFontWeight(fontWeight: String): FontWeight {
    return when {
        // A string containing "Regular" gives Normal even if it also names Bold or Medium.
        fontWeight.contains("Regular") -> FontWeight.Normal
        // Matches the spellings with and without a space. The test is case-sensitive, so
        // "Semibold" misses here and, having no "Bold" with a capital B, ends at the Normal
        // fallback.
        fontWeight.contains("SemiBold Italic") || fontWeight.contains("Semi Bold Italic") ||
                fontWeight.contains("SemiBold") || fontWeight.contains("Semi Bold") ->
            FontWeight.SemiBold
        // Worked cases: "Light Italic" gives Normal here, while "Medium Italic" and "Bold Italic"
        // skip this branch and reach Medium and Bold below.
        fontWeight.contains("Italic") && !fontWeight.contains("Bold") && !fontWeight.contains("Medium") -> FontWeight.Normal
        fontWeight.contains("Medium") -> FontWeight.Medium
        // This branch is reached only after the SemiBold spellings are excluded, so "Extra Bold"
        // gives Bold. Weight names such as "Light" or "Black" have no branch and fall through to
        // Normal.
        fontWeight.contains("Bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/**
 * Case-sensitive, and the first match wins. "none" is tested first, so a value holding both "none"
 * and "underline" gives None. "underline line-through" gives only Underline, because the two are
 * never combined. "Underline" with a capital U, or an empty string, gives None.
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
 * Every property is a val set from the data object while the constructor runs, in declaration
 * order. None reads another, so reordering them changes nothing, and later changes to the data
 * object are not picked up. The default argument builds a new SdmTypographyV2Data with its own
 * defaults.
 */
class SdmTypographyV2(typographyData: SdmTypographyV2Data = SdmTypographyV2Data()) : LdTypographyThemeV2 {
    /**
     * Each property reads the data field that has its own name. Every field goes through the same
     * conversion, so a property paired with the wrong field still compiles and silently shows the
     * other style; keep the names aligned when adding entries.
     */
    override val navTabText: TextStyle = typographyData.navTabText.toTextStyle()

    override val navChipText: TextStyle = typographyData.navChipText.toTextStyle()

    override val swapAndSaveCurrentHeadline: TextStyle = typographyData.swapAndSaveCurrentHeadline.toTextStyle()

    override val swapAndSavePrice: TextStyle = typographyData.swapAndSavePrice.toTextStyle()

    override val swapAndSaveProductName: TextStyle = typographyData.swapAndSaveProductName.toTextStyle()

    override val swapAndSaveSavingsHeadline: TextStyle = typographyData.swapAndSaveSavingsHeadline.toTextStyle()

    override val swapAndSaveSubcopy: TextStyle = typographyData.swapAndSaveSubcopy.toTextStyle()

    override val storeIdentifierStoreName: TextStyle = typographyData.storeIdentifierStoreName.toTextStyle()

    /**
     * starRatingReviewText and starRatingLargeReviewText here, and starRatingText and
     * starRatingLargeText further down, each read their own data field, so changing one leaves the
     * other three as they were.
     */
    override val starRatingReviewText: TextStyle = typographyData.starRatingReviewText.toTextStyle()

    override val starRatingLargeReviewText: TextStyle = typographyData.starRatingLargeReviewText.toTextStyle()

    override val snackbarBody: TextStyle = typographyData.snackbarBody.toTextStyle()

    /**
     * The active and expired reward styles differ only through their data records, and nothing
     * here derives one from the other. An expired look such as a strikethrough appears only if
     * that record's decoration contains "line-through".
     */
    override val shoppingListItemRewardTextActive: TextStyle = typographyData.shoppingListItemRewardTextActive.toTextStyle()

    override val shoppingListItemRewardTextExpired: TextStyle = typographyData.shoppingListItemRewardTextExpired.toTextStyle()

    override val shoppingListItemName: TextStyle = typographyData.shoppingListItemName.toTextStyle()

    override val shoppingListItemSubcopy: TextStyle = typographyData.shoppingListItemSubcopy.toTextStyle()

    override val shoppingListItemBrand: TextStyle = typographyData.shoppingListItemBrand.toTextStyle()

    override val shoppingListItemCurrentPrice: TextStyle = typographyData.shoppingListItemCurrentPrice.toTextStyle()

    override val shoppingListItemCurrentPriceExpired: TextStyle = typographyData.shoppingListItemCurrentPriceExpired.toTextStyle()

    /**
     * The checked name gets a line through it only if its record's textDecoration contains
     * "line-through" and contains neither "none" nor "underline", which getTextDecoration tests
     * first.
     */
    override val shoppingListItemNameChecked: TextStyle = typographyData.shoppingListItemNameChecked.toTextStyle()

    override val sheetHeaderTitle: TextStyle = typographyData.sheetHeaderTitle.toTextStyle()

    override val queryItemTyped: TextStyle = typographyData.queryItemTyped.toTextStyle()

    override val queryItemSuggested: TextStyle = typographyData.queryItemSuggested.toTextStyle()

    override val progressStampNumberText: TextStyle = typographyData.progressStampNumberText.toTextStyle()

    override val progressStampText: TextStyle = typographyData.progressStampText.toTextStyle()

    override val progressBarText: TextStyle = typographyData.progressBarText.toTextStyle()

    override val productTitleBrandText: TextStyle = typographyData.productTitleBrandText.toTextStyle()

    override val productTitleBrandTextInactive: TextStyle = typographyData.productTitleBrandTextInactive.toTextStyle()

    /**
     * productTileTitle and productTilePackageSize here, and productTileTitleText and
     * productTilePackageSizeText further down, are separate interface properties fed by separate
     * data fields.
     */
    override val productTileTitle: TextStyle = typographyData.productTileTitle.toTextStyle()

    override val productTilePackageSize: TextStyle = typographyData.productTilePackageSize.toTextStyle()

    override val productTilePcoCallout: TextStyle = typographyData.productTilePcoCallout.toTextStyle()

    override val productTileBrandText: TextStyle = typographyData.productTileBrandText.toTextStyle()

    override val productTileMemberPrice: TextStyle = typographyData.productTileMemberPrice.toTextStyle()

    override val productTileAddOnText: TextStyle = typographyData.productTileAddOnText.toTextStyle()

    override val productTileRecipientTitle: TextStyle = typographyData.productTileRecipientTitle.toTextStyle()

    override val productTileRecipientBody: TextStyle = typographyData.productTileRecipientBody.toTextStyle()

    override val productTileFrameBadgeText: TextStyle = typographyData.productTileFrameBadgeText.toTextStyle()

    /**
     * Price sizes come straight from each record. fontSize and lineHeight are whole numbers turned
     * into sp, so a record with fontSize 20 and lineHeight 24 gives 20.sp text on 24.sp lines.
     * Only letterSpacing can hold a fraction.
     */
    override val priceText: TextStyle = typographyData.priceText.toTextStyle()

    override val priceTextSmall: TextStyle = typographyData.priceTextSmall.toTextStyle()

    override val priceTextXSmallDeem: TextStyle = typographyData.priceTextXSmallDeem.toTextStyle()

    override val priceTextXSmall: TextStyle = typographyData.priceTextXSmall.toTextStyle()

    override val priceBigDeal: TextStyle = typographyData.priceBigDeal.toTextStyle()

    /**
     * A was-price is struck through only when its record's textDecoration contains "line-through"
     * in lower case; "Line-Through" or "strikethrough" gives no decoration.
     */
    override val priceWasText: TextStyle = typographyData.priceWasText.toTextStyle()

    override val priceTextPrimary: TextStyle = typographyData.priceTextPrimary.toTextStyle()

    override val priceWasTextPrimary: TextStyle = typographyData.priceWasTextPrimary.toTextStyle()

    override val priceDescriptor: TextStyle = typographyData.priceDescriptor.toTextStyle()

    override val priceTextSecondary: TextStyle = typographyData.priceTextSecondary.toTextStyle()

    override val priceWasTextSecondary: TextStyle = typographyData.priceWasTextSecondary.toTextStyle()

    override val priceInfoTitle: TextStyle = typographyData.priceInfoTitle.toTextStyle()

    override val priceInfoSubtitle: TextStyle = typographyData.priceInfoSubtitle.toTextStyle()

    override val priceInfoDetails: TextStyle = typographyData.priceInfoDetails.toTextStyle()

    override val priceCtaText: TextStyle = typographyData.priceCtaText.toTextStyle()

    override val priceUnitText: TextStyle = typographyData.priceUnitText.toTextStyle()

    override val priceWasTextSmall: TextStyle = typographyData.priceWasTextSmall.toTextStyle()

    override val priceWasTextXSmall: TextStyle = typographyData.priceWasTextXSmall.toTextStyle()

    override val pcoBasePointsText: TextStyle = typographyData.pcoBasePointsText.toTextStyle()

    /**
     * orderSummaryBold gets FontWeight.Bold only if its record's fontWeight contains "Bold" and
     * none of "Regular", a SemiBold spelling or "Medium", because each of those is tested first.
     */
    override val orderSummaryDefault: TextStyle = typographyData.orderSummaryDefault.toTextStyle()

    override val orderSummarySmall: TextStyle = typographyData.orderSummarySmall.toTextStyle()

    override val orderSummaryBold: TextStyle = typographyData.orderSummaryBold.toTextStyle()

    override val orderSummaryWasPrice: TextStyle = typographyData.orderSummaryWasPrice.toTextStyle()

    override val offerTileHeaderText: TextStyle = typographyData.offerTileHeaderText.toTextStyle()

    override val offerTileRewardText: TextStyle = typographyData.offerTileRewardText.toTextStyle()

    override val offerTileTitleText: TextStyle = typographyData.offerTileTitleText.toTextStyle()

    override val offerTileQualificationText: TextStyle = typographyData.offerTileQualificationText.toTextStyle()

    override val offerTileSubcopyText: TextStyle = typographyData.offerTileSubcopyText.toTextStyle()

    /**
     * offerTileLink, offerTileInternalLink and the other link styles are underlined only when
     * their own record's textDecoration contains "underline" and not "none".
     */
    override val offerTileLink: TextStyle = typographyData.offerTileLink.toTextStyle()

    override val offerTileProductText: TextStyle = typographyData.offerTileProductText.toTextStyle()

    override val offerTileImageErrorText: TextStyle = typographyData.offerTileImageErrorText.toTextStyle()

    override val offerTileInternalLink: TextStyle = typographyData.offerTileInternalLink.toTextStyle()

    override val offerTileRewardTextWas: TextStyle = typographyData.offerTileRewardTextWas.toTextStyle()

    override val menutileLabelDefault: TextStyle = typographyData.menutileLabelDefault.toTextStyle()

    override val imageGalleryZoomHeadlineText: TextStyle = typographyData.imageGalleryZoomHeadlineText.toTextStyle()

    override val imageGalleryZoomCaptionText: TextStyle = typographyData.imageGalleryZoomCaptionText.toTextStyle()

    override val iconButtonDefaultText: TextStyle = typographyData.iconButtonDefaultText.toTextStyle()

    override val fulfillmentBodyText: TextStyle = typographyData.fulfillmentBodyText.toTextStyle()

    override val fulfillmentBodyTextEmphasized: TextStyle = typographyData.fulfillmentBodyTextEmphasized.toTextStyle()

    override val fulfillmentHeadlineText: TextStyle = typographyData.fulfillmentHeadlineText.toTextStyle()

    override val fulfillmentDisclaimerText: TextStyle = typographyData.fulfillmentDisclaimerText.toTextStyle()

    /**
     * The form label, input, helper and error styles are each built separately. Records with
     * identical data still give equal TextStyle values, because TextStyle compares by content.
     */
    override val formLabelText: TextStyle = typographyData.formLabelText.toTextStyle()

    override val formLabelTextSm: TextStyle = typographyData.formLabelTextSm.toTextStyle()

    override val formInputText: TextStyle = typographyData.formInputText.toTextStyle()

    override val formHelperText: TextStyle = typographyData.formHelperText.toTextStyle()

    override val formErrorText: TextStyle = typographyData.formErrorText.toTextStyle()

    override val filtersLabelDefault: TextStyle = typographyData.filtersLabelDefault.toTextStyle()

    override val filterGroupLink: TextStyle = typographyData.filterGroupLink.toTextStyle()

    override val dialogTitle: TextStyle = typographyData.dialogTitle.toTextStyle()

    override val dialogBody: TextStyle = typographyData.dialogBody.toTextStyle()

    override val controlLabel: TextStyle = typographyData.controlLabel.toTextStyle()

    override val cardVerticalTitle: TextStyle = typographyData.cardVerticalTitle.toTextStyle()

    override val cardVerticalBody: TextStyle = typographyData.cardVerticalBody.toTextStyle()

    override val cardHorizontalTitle: TextStyle = typographyData.cardHorizontalTitle.toTextStyle()

    override val cardHorizontalBody: TextStyle = typographyData.cardHorizontalBody.toTextStyle()

    override val cardLink: TextStyle = typographyData.cardLink.toTextStyle()

    override val cardCtaText: TextStyle = typographyData.cardCtaText.toTextStyle()

    override val cardMiniInfoTitle: TextStyle = typographyData.cardMiniInfoTitle.toTextStyle()

    override val cardInfoTitle: TextStyle = typographyData.cardInfoTitle.toTextStyle()

    override val cardInfoSubTitle: TextStyle = typographyData.cardInfoSubTitle.toTextStyle()

    override val cardInfoBody: TextStyle = typographyData.cardInfoBody.toTextStyle()

    override val cardInfoDisclaimer: TextStyle = typographyData.cardInfoDisclaimer.toTextStyle()

    override val cardMiniInfoBody: TextStyle = typographyData.cardMiniInfoBody.toTextStyle()

    override val cardInfoCtaText: TextStyle = typographyData.cardInfoCtaText.toTextStyle()

    override val canvasHeaderText: TextStyle = typographyData.canvasHeaderText.toTextStyle()

    override val canvasHeaderCountdownText: TextStyle = typographyData.canvasHeaderCountdownText.toTextStyle()

    /**
     * buttonText and menuButtonText here, and buttonButtonText and buttonMenuButtonText further
     * down, read four distinct data fields.
     */
    override val buttonText: TextStyle = typographyData.buttonText.toTextStyle()

    override val buttonUtilityText: TextStyle = typographyData.buttonUtilityText.toTextStyle()

    override val menuButtonText: TextStyle = typographyData.menuButtonText.toTextStyle()

    override val buttonViewAllText: TextStyle = typographyData.buttonViewAllText.toTextStyle()

    override val tableEmphasizedText: TextStyle = typographyData.tableEmphasizedText.toTextStyle()

    override val tableDefaultText: TextStyle = typographyData.tableDefaultText.toTextStyle()

    override val bannerTitleSmall: TextStyle = typographyData.bannerTitleSmall.toTextStyle()

    override val bannerBodySmall: TextStyle = typographyData.bannerBodySmall.toTextStyle()

    override val bannerTitleLarge: TextStyle = typographyData.bannerTitleLarge.toTextStyle()

    override val bannerBodyLarge: TextStyle = typographyData.bannerBodyLarge.toTextStyle()

    override val bannerSuperheadline: TextStyle = typographyData.bannerSuperheadline.toTextStyle()

    /**
     * badgeText, dealBadgeText and the later badgeDealText are three separate entries.
     * dealBadgeText and badgeDealText read different fields even though their words are only
     * reversed.
     */
    override val badgeText: TextStyle = typographyData.badgeText.toTextStyle()

    override val dealBadgeText: TextStyle = typographyData.dealBadgeText.toTextStyle()

    /**
     * alertTitle, alertBody and alertLink here are independent of alertTitleText, alertBodyText
     * and alertLinkText declared further down.
     */
    override val alertTitle: TextStyle = typographyData.alertTitle.toTextStyle()

    override val alertBody: TextStyle = typographyData.alertBody.toTextStyle()

    override val alertLink: TextStyle = typographyData.alertLink.toTextStyle()

    override val actionSheetOfferQualificationText: TextStyle = typographyData.actionSheetOfferQualificationText.toTextStyle()

    override val actionSheetActionText: TextStyle = typographyData.actionSheetActionText.toTextStyle()

    override val actionSheetOfferRewardText: TextStyle = typographyData.actionSheetOfferRewardText.toTextStyle()

    override val actionSheetText: TextStyle = typographyData.actionSheetText.toTextStyle()

    override val actionSheetLink: TextStyle = typographyData.actionSheetLink.toTextStyle()

    override val accordionTitleText: TextStyle = typographyData.accordionTitleText.toTextStyle()

    override val accordionBodyText: TextStyle = typographyData.accordionBodyText.toTextStyle()

    override val atlDetailText: TextStyle = typographyData.atlDetailText.toTextStyle()

    override val atlText: TextStyle = typographyData.atlText.toTextStyle()

    override val atcQuantityText: TextStyle = typographyData.atcQuantityText.toTextStyle()

    override val atcFullQuantityText: TextStyle = typographyData.atcFullQuantityText.toTextStyle()

    /**
     * Each size from headline to title3 has five variants, and what a variant shows depends wholly
     * on its record's strings. For example, weight "Bold Italic" with decoration "none" gives
     * FontWeight.Bold, FontStyle.Italic and TextDecoration.None.
     */
    override val headlineRegular: TextStyle = typographyData.headlineRegular.toTextStyle()

    override val headlineBold: TextStyle = typographyData.headlineBold.toTextStyle()

    override val headlineUnderline: TextStyle = typographyData.headlineUnderline.toTextStyle()

    /**
     * A strikethrough variant carries the line only when its decoration string contains
     * "line-through"; if the same string also contains "underline", Underline wins and the line is
     * dropped.
     */
    override val headlineStrikethrough: TextStyle = typographyData.headlineStrikethrough.toTextStyle()

    /**
     * An italic variant is slanted only if its record's fontWeight contains "Italic" and not
     * "Regular". "Regular Italic" gives upright Normal text, and "Italic" alone gives Normal
     * weight with Italic style.
     */
    override val headlineItalic: TextStyle = typographyData.headlineItalic.toTextStyle()

    override val largeTitleRegular: TextStyle = typographyData.largeTitleRegular.toTextStyle()

    override val largeTitleBold: TextStyle = typographyData.largeTitleBold.toTextStyle()

    override val largeTitleUnderline: TextStyle = typographyData.largeTitleUnderline.toTextStyle()

    override val largeTitleStrikethrough: TextStyle = typographyData.largeTitleStrikethrough.toTextStyle()

    override val largeTitleItalic: TextStyle = typographyData.largeTitleItalic.toTextStyle()

    override val title1Regular: TextStyle = typographyData.title1Regular.toTextStyle()

    override val title1Bold: TextStyle = typographyData.title1Bold.toTextStyle()

    override val title1Underline: TextStyle = typographyData.title1Underline.toTextStyle()

    override val title1Strikethrough: TextStyle = typographyData.title1Strikethrough.toTextStyle()

    override val title1Italic: TextStyle = typographyData.title1Italic.toTextStyle()

    override val title2Regular: TextStyle = typographyData.title2Regular.toTextStyle()

    override val title2Bold: TextStyle = typographyData.title2Bold.toTextStyle()

    override val title2Underline: TextStyle = typographyData.title2Underline.toTextStyle()

    override val title2Strikethrough: TextStyle = typographyData.title2Strikethrough.toTextStyle()

    override val title2Italic: TextStyle = typographyData.title2Italic.toTextStyle()

    override val title3Regular: TextStyle = typographyData.title3Regular.toTextStyle()

    override val title3Bold: TextStyle = typographyData.title3Bold.toTextStyle()

    override val title3Underline: TextStyle = typographyData.title3Underline.toTextStyle()

    override val title3Strikethrough: TextStyle = typographyData.title3Strikethrough.toTextStyle()

    override val title3Italic: TextStyle = typographyData.title3Italic.toTextStyle()

    /**
     * Body sizes 1 to 6 name a weight and a decoration. body4 and body5 declare their Regular
     * variants before their Bold ones, and the body6 Bold variants come later; this changes
     * nothing, because each property is computed on its own.
     */
    override val body1BoldRegular: TextStyle = typographyData.body1BoldRegular.toTextStyle()

    override val body1BoldUnderline: TextStyle = typographyData.body1BoldUnderline.toTextStyle()

    override val body1BoldStrikethrough: TextStyle = typographyData.body1BoldStrikethrough.toTextStyle()

    override val body1BoldItalic: TextStyle = typographyData.body1BoldItalic.toTextStyle()

    override val body1RegularRegular: TextStyle = typographyData.body1RegularRegular.toTextStyle()

    override val body1RegularUnderline: TextStyle = typographyData.body1RegularUnderline.toTextStyle()

    override val body1RegularStrikethrough: TextStyle = typographyData.body1RegularStrikethrough.toTextStyle()

    override val body1RegularItalic: TextStyle = typographyData.body1RegularItalic.toTextStyle()

    override val body2BoldRegular: TextStyle = typographyData.body2BoldRegular.toTextStyle()

    override val body2BoldUnderline: TextStyle = typographyData.body2BoldUnderline.toTextStyle()

    override val body2BoldStrikethrough: TextStyle = typographyData.body2BoldStrikethrough.toTextStyle()

    override val body2BoldItalic: TextStyle = typographyData.body2BoldItalic.toTextStyle()

    override val body2RegularRegular: TextStyle = typographyData.body2RegularRegular.toTextStyle()

    override val body2RegularUnderline: TextStyle = typographyData.body2RegularUnderline.toTextStyle()

    override val body2RegularStrikethrough: TextStyle = typographyData.body2RegularStrikethrough.toTextStyle()

    override val body2RegularItalic: TextStyle = typographyData.body2RegularItalic.toTextStyle()

    override val body3BoldRegular: TextStyle = typographyData.body3BoldRegular.toTextStyle()

    override val body3BoldUnderline: TextStyle = typographyData.body3BoldUnderline.toTextStyle()

    override val body3BoldStrikethrough: TextStyle = typographyData.body3BoldStrikethrough.toTextStyle()

    override val body3BoldItalic: TextStyle = typographyData.body3BoldItalic.toTextStyle()

    override val body3RegularRegular: TextStyle = typographyData.body3RegularRegular.toTextStyle()

    override val body3RegularUnderline: TextStyle = typographyData.body3RegularUnderline.toTextStyle()

    override val body3RegularStrikethrough: TextStyle = typographyData.body3RegularStrikethrough.toTextStyle()

    override val body3RegularItalic: TextStyle = typographyData.body3RegularItalic.toTextStyle()

    override val body4RegularRegular: TextStyle = typographyData.body4RegularRegular.toTextStyle()

    override val body4RegularUnderline: TextStyle = typographyData.body4RegularUnderline.toTextStyle()

    override val body4RegularStrikethrough: TextStyle = typographyData.body4RegularStrikethrough.toTextStyle()

    override val body4RegularItalic: TextStyle = typographyData.body4RegularItalic.toTextStyle()

    override val body4BoldRegular: TextStyle = typographyData.body4BoldRegular.toTextStyle()

    override val body4BoldUnderline: TextStyle = typographyData.body4BoldUnderline.toTextStyle()

    override val body4BoldStrikethrough: TextStyle = typographyData.body4BoldStrikethrough.toTextStyle()

    override val body4BoldItalic: TextStyle = typographyData.body4BoldItalic.toTextStyle()

    override val body5RegularRegular: TextStyle = typographyData.body5RegularRegular.toTextStyle()

    override val body5RegularUnderline: TextStyle = typographyData.body5RegularUnderline.toTextStyle()

    override val body5RegularStrikethrough: TextStyle = typographyData.body5RegularStrikethrough.toTextStyle()

    override val body5RegularItalic: TextStyle = typographyData.body5RegularItalic.toTextStyle()

    override val body5BoldRegular: TextStyle = typographyData.body5BoldRegular.toTextStyle()

    override val body5BoldUnderline: TextStyle = typographyData.body5BoldUnderline.toTextStyle()

    override val body5BoldStrikethrough: TextStyle = typographyData.body5BoldStrikethrough.toTextStyle()

    override val body5BoldItalic: TextStyle = typographyData.body5BoldItalic.toTextStyle()

    override val body6RegularRegular: TextStyle = typographyData.body6RegularRegular.toTextStyle()

    override val body6RegularUnderline: TextStyle = typographyData.body6RegularUnderline.toTextStyle()

    override val body6RegularStrikethrough: TextStyle = typographyData.body6RegularStrikethrough.toTextStyle()

    override val body6RegularItalic: TextStyle = typographyData.body6RegularItalic.toTextStyle()

    override val buttonButtonText: TextStyle = typographyData.buttonButtonText.toTextStyle()

    override val buttonMenuButtonText: TextStyle = typographyData.buttonMenuButtonText.toTextStyle()

    /**
     * The numbers in linkLink01 to linkLink03 map to nothing here. Their sizes and any underline
     * come only from their three records.
     */
    override val linkLink01: TextStyle = typographyData.linkLink01.toTextStyle()

    override val linkLink02: TextStyle = typographyData.linkLink02.toTextStyle()

    override val linkLink03: TextStyle = typographyData.linkLink03.toTextStyle()

    override val badgeDealText: TextStyle = typographyData.badgeDealText.toTextStyle()

    override val productTileTitleText: TextStyle = typographyData.productTileTitleText.toTextStyle()

    override val productTilePackageSizeText: TextStyle = typographyData.productTilePackageSizeText.toTextStyle()

    override val productTilePriceText: TextStyle = typographyData.productTilePriceText.toTextStyle()

    override val productTileWasPriceText: TextStyle = typographyData.productTileWasPriceText.toTextStyle()

    override val productTilePcoCalloutText: TextStyle = typographyData.productTilePcoCalloutText.toTextStyle()

    override val alertTitleText: TextStyle = typographyData.alertTitleText.toTextStyle()

    override val alertBodyText: TextStyle = typographyData.alertBodyText.toTextStyle()

    override val alertLinkText: TextStyle = typographyData.alertLinkText.toTextStyle()

    /**
     * bannerTitle and bannerBody are separate from the Small and Large banner styles declared
     * earlier and from bannerSuperheadline.
     */
    override val bannerTitle: TextStyle = typographyData.bannerTitle.toTextStyle()

    override val bannerBody: TextStyle = typographyData.bannerBody.toTextStyle()

    override val appBarSearchPlaceholder: TextStyle = typographyData.appBarSearchPlaceholder.toTextStyle()

    override val appBarPageTitle: TextStyle = typographyData.appBarPageTitle.toTextStyle()

    override val appBarCartNumber: TextStyle = typographyData.appBarCartNumber.toTextStyle()

    override val appBarOffersLoaded: TextStyle = typographyData.appBarOffersLoaded.toTextStyle()

    override val appBarPointsBalanceText: TextStyle = typographyData.appBarPointsBalanceText.toTextStyle()

    /**
     * toTextStyle sets no colour, so this error style can differ from appBarPointsBalanceText only
     * in family, weight, slant, size, spacing or decoration, as given by its record.
     */
    override val appBarPointsBalanceErrorText: TextStyle = typographyData.appBarPointsBalanceErrorText.toTextStyle()

    override val appBarPointsBalanceNumber: TextStyle = typographyData.appBarPointsBalanceNumber.toTextStyle()

    override val appBarPointsBalance: TextStyle = typographyData.appBarPointsBalance.toTextStyle()

    override val appBarRedeemableValue: TextStyle = typographyData.appBarRedeemableValue.toTextStyle()

    override val offerTileExpiryText: TextStyle = typographyData.offerTileExpiryText.toTextStyle()

    override val starRatingText: TextStyle = typographyData.starRatingText.toTextStyle()

    override val starRatingLargeText: TextStyle = typographyData.starRatingLargeText.toTextStyle()

    /**
     * body6BoldItalic differs from body6BoldRegular only if its record's fontWeight adds "Italic".
     * With "Bold Italic" it gets Bold weight and Italic style.
     */
    override val body6BoldRegular: TextStyle = typographyData.body6BoldRegular.toTextStyle()

    override val body6BoldItalic: TextStyle = typographyData.body6BoldItalic.toTextStyle()

    override val body6BoldStrikethrough: TextStyle = typographyData.body6BoldStrikethrough.toTextStyle()

    override val body6BoldUnderline: TextStyle = typographyData.body6BoldUnderline.toTextStyle()

    /**
     * searchQueryItemTyped and searchQueryItemSuggested read their own fields and do not reuse
     * queryItemTyped or queryItemSuggested above.
     */
    override val searchQueryItemTyped: TextStyle = typographyData.searchQueryItemTyped.toTextStyle()

    override val searchQueryItemSuggested: TextStyle = typographyData.searchQueryItemSuggested.toTextStyle()

    /**
     * Markdown heading levels 1 to 6 are six independent records, and nothing here makes a lower
     * level number have a larger fontSize.
     */
    override val markdownHeading1: TextStyle = typographyData.markdownHeading1.toTextStyle()

    override val markdownHeading2: TextStyle = typographyData.markdownHeading2.toTextStyle()

    override val markdownHeading3: TextStyle = typographyData.markdownHeading3.toTextStyle()

    override val markdownHeading4: TextStyle = typographyData.markdownHeading4.toTextStyle()

    override val markdownHeading5: TextStyle = typographyData.markdownHeading5.toTextStyle()

    override val markdownHeading6: TextStyle = typographyData.markdownHeading6.toTextStyle()

    override val markdownParagraph: TextStyle = typographyData.markdownParagraph.toTextStyle()

    /**
     * The last entry, like every other, is computed during construction, so an SdmTypographyV2 is
     * complete once its constructor returns.
     */
    override val markdownListItem: TextStyle = typographyData.markdownListItem.toTextStyle()
}

/**
 * Private to this file and used by SdmTypographyV2. fontWeight feeds both getFontWeight and
 * getFontStyle, so one string sets both weight and slant. Sizes become sp directly, and lineHeight
 * comes before fontSize in the record. For example, the record ("Gotham Medium", "Bold Italic",
 * 24, 16, 0.5, "underline") gives the gotham family, Bold, Italic, 16.sp text, 24.sp line height,
 * 0.5.sp spacing and Underline. No colour is set.
 */
private fun SdmTextStyleData.toTextStyle(): TextStyle = TextStyle(
    fontFamily = getFontFamily(fontFamily),
    fontWeight = getFontWeight(fontWeight),
    fontStyle = FontStyle(getFontStyle(fontWeight)),
    fontSize = fontSize.sp,
    lineHeight = lineHeight.sp,
    letterSpacing = letterSpacing.sp,
    textDecoration = getTextDecoration(textDecoration)
)

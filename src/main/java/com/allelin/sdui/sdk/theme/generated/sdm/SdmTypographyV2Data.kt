/*
 * Holds one mutable text style per named UI text role, each set by default from a literal call to
 * SdmTextStyleData with two strings, two integers, a Double and a decoration string. The class has
 * no constructor parameters, methods or shared state, so every instance starts from the same
 * defaults and callers read or reassign the properties directly. Many roles repeat the argument
 * tuples of the body, title, link and markdown groups near the end of the class, and several roles
 * appear twice under two names. No property refers to another, so equal values are repeated
 * literally rather than linked.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

/**
 * All 240 properties are vars of type SdmTextStyleData with a default, so an instance built with
 * no arguments is usable at once and any role can be overridden later by assignment. Nothing here
 * checks a replacement, so any SdmTextStyleData may be stored in any role. Every default passes
 * "Roboto" as the first argument. No initializer reads another property, so declaration order does
 * not affect the stored values.
 */
class SdmTypographyV2Data {
    /**
     * Arguments are positional. Across the class the first integer is never smaller than the
     * second, and the recurring pairs are 13/11, 16/12, 18/13, 20/15, 21/16, 22/17, 24/20, 28/22,
     * 34/28 and 41/34. This field's tuple, "SemiBold" with 16/12 and 0.0, equals body5BoldRegular.
     * The next field equals body5RegularRegular.
     */
    var navTabText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var navChipText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    /**
     * Most uses of the 21/16 pair carry -0.24 with "Regular" and -0.32 with "SemiBold", as
     * swapAndSaveSavingsHeadline below shows. This is the same split as body2RegularRegular and
     * body2BoldRegular, so a role on this pair matches one of those only if it follows that split.
     */
    var swapAndSaveCurrentHeadline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * "SemiBold" with 22/17 and -0.41 is the tuple of headlineRegular, body1BoldRegular and
     * markdownHeading4, and it recurs across price, offer, card and action-sheet roles.
     */
    var swapAndSavePrice: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var swapAndSaveProductName: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var swapAndSaveSavingsHeadline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var swapAndSaveSubcopy: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var storeIdentifierStoreName: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var starRatingReviewText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var starRatingLargeReviewText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var snackbarBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    /**
     * The 13/12 pair with "Bold" and -0.32 occurs only in the two reward fields. No scale group
     * uses it, so editing the body or title groups leaves these unchanged. Active and Expired hold
     * identical arguments and can only be told apart after one of them is reassigned.
     */
    var shoppingListItemRewardTextActive: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 13, 12, -0.32, "none")
    var shoppingListItemRewardTextExpired: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 13, 12, -0.32, "none")
    var shoppingListItemName: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var shoppingListItemSubcopy: SdmTextStyleData = SdmTextStyleData("Roboto", "Medium", 13, 11, 0.0, "none")
    var shoppingListItemBrand: SdmTextStyleData = SdmTextStyleData("Roboto", "Medium", 13, 11, 0.0, "none")
    var shoppingListItemCurrentPrice: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var shoppingListItemCurrentPriceExpired: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    /**
     * "Medium" with 20/15, a positive 0.25 and "line-through" forms a tuple no other field uses.
     * It differs from shoppingListItemName in every argument except the first.
     */
    var shoppingListItemNameChecked: SdmTextStyleData = SdmTextStyleData("Roboto", "Medium", 20, 15, 0.25, "line-through")
    var sheetHeaderTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var queryItemTyped: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var queryItemSuggested: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var progressStampNumberText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var progressStampText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var progressBarText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    /**
     * The brand text pair differs only in the sixth argument, "underline" here and "none" in the
     * Inactive variant. Both otherwise match body6RegularRegular.
     */
    var productTitleBrandText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "underline")
    var productTitleBrandTextInactive: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTileTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var productTilePackageSize: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTilePcoCallout: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var productTileBrandText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var productTileMemberPrice: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTileAddOnText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var productTileRecipientTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var productTileRecipientBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var productTileFrameBadgeText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var priceText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var priceTextSmall: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    /**
     * priceTextXSmallDeem and priceTextXSmall differ only in the second string, "Regular" and
     * "SemiBold", on the 13/11 pair.
     */
    var priceTextXSmallDeem: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceTextXSmall: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    /**
     * priceBigDeal reuses the title3Regular tuple, "SemiBold" with 24/20 and 0.38.
     */
    var priceBigDeal: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    /**
     * Not every role named Was passes "line-through". priceWasTextSecondary and
     * productTileWasPriceText pass "none", so the name alone does not tell which decoration a Was
     * field carries.
     */
    var priceWasText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "line-through")
    /**
     * priceTextPrimary equals title2Regular. priceWasTextPrimary equals title3Strikethrough, which
     * is one scale step smaller and struck through.
     */
    var priceTextPrimary: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var priceWasTextPrimary: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "line-through")
    var priceDescriptor: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var priceTextSecondary: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var priceWasTextSecondary: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var priceInfoTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var priceInfoSubtitle: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceInfoDetails: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceCtaText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var priceUnitText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceWasTextSmall: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "line-through")
    var priceWasTextXSmall: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "line-through")
    var pcoBasePointsText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var orderSummaryDefault: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var orderSummarySmall: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var orderSummaryBold: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var orderSummaryWasPrice: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "line-through")
    var offerTileHeaderText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var offerTileRewardText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var offerTileTitleText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var offerTileQualificationText: SdmTextStyleData = SdmTextStyleData("Roboto", "Medium", 18, 13, 0.0, "undefined")
    var offerTileSubcopyText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var offerTileLink: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "underline")
    var offerTileProductText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var offerTileImageErrorText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var offerTileInternalLink: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "underline")
    /**
     * offerTileRewardTextWas keeps the weight and the -0.41 of offerTileRewardText but uses the
     * 20/15 pair and "line-through".
     */
    var offerTileRewardTextWas: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.41, "line-through")
    var menutileLabelDefault: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var imageGalleryZoomHeadlineText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var imageGalleryZoomCaptionText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var iconButtonDefaultText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var fulfillmentBodyText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var fulfillmentBodyTextEmphasized: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var fulfillmentHeadlineText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var fulfillmentDisclaimerText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var formLabelText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var formLabelTextSm: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var formInputText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var formHelperText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var formErrorText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var filtersLabelDefault: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var filterGroupLink: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * dialogTitle equals title3Regular and dialogBody equals body3RegularRegular. Card, sheet and
     * banner titles reuse the same 24/20 tuple.
     */
    var dialogTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var dialogBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var controlLabel: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var cardVerticalTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var cardVerticalBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var cardHorizontalTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var cardHorizontalBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var cardLink: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var cardCtaText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var cardMiniInfoTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var cardInfoTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var cardInfoSubTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var cardInfoBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var cardInfoDisclaimer: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var cardMiniInfoBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var cardInfoCtaText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var canvasHeaderText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * The countdown text uses the title1Regular tuple, "SemiBold" with 34/28 and 0.34, which is
     * larger than canvasHeaderText on 21/16.
     */
    var canvasHeaderCountdownText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "none")
    /**
     * The 21/17 pair appears only here, in buttonButtonText, and in linkLink01. buttonText and
     * buttonButtonText also share the positive 0.25, which sets them apart from every body group.
     */
    var buttonText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 17, 0.25, "none")
    var buttonUtilityText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var menuButtonText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var buttonViewAllText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var tableEmphasizedText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var tableDefaultText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    /**
     * The Small banner roles equal title3Regular and body2RegularRegular. The Large roles equal
     * title2Regular and body1RegularRegular. bannerTitle and bannerBody further down repeat the
     * Small values as separate properties.
     */
    var bannerTitleSmall: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var bannerBodySmall: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var bannerTitleLarge: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var bannerBodyLarge: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var bannerSuperheadline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var badgeText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var dealBadgeText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var alertTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var alertBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var alertLink: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var actionSheetOfferQualificationText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var actionSheetActionText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var actionSheetOfferRewardText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var actionSheetText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var actionSheetLink: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var accordionTitleText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var accordionBodyText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var atlDetailText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var atlText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var atcQuantityText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var atcFullQuantityText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * In the headline and title groups the suffix names a variant rather than the weight string.
     * Regular, Underline and Strikethrough pass "SemiBold", Bold passes "Bold", and Italic passes
     * "SemiBold Italic". Underline and Strikethrough set the sixth argument to "underline" and
     * "line-through".
     */
    var headlineRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var headlineBold: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 22, 17, -0.41, "none")
    var headlineUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "underline")
    var headlineStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "line-through")
    var headlineItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 22, 17, -0.41, "none")
    /**
     * The title scale steps down as largeTitle 41/34 with 0.41, title1 34/28 with 0.34, title2
     * 28/22 with 0.35 and title3 24/20 with 0.38. It then continues into the headline group at
     * 22/17 with -0.41. Resizing a step means editing all five variants of that group by hand,
     * plus every role that repeats its tuple.
     */
    var largeTitleRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 41, 34, 0.41, "none")
    var largeTitleBold: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 41, 34, 0.41, "none")
    var largeTitleUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 41, 34, 0.41, "underline")
    var largeTitleStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 41, 34, 0.41, "line-through")
    var largeTitleItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 41, 34, 0.41, "none")
    /**
     * title1Regular is the same tuple as markdownHeading1 and canvasHeaderCountdownText. Changing
     * one of them does not change the others.
     */
    var title1Regular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "none")
    var title1Bold: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 34, 28, 0.34, "none")
    var title1Underline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "underline")
    var title1Strikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "line-through")
    var title1Italic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 34, 28, 0.34, "none")
    var title2Regular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var title2Bold: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 28, 22, 0.35, "none")
    var title2Underline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "underline")
    var title2Strikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "line-through")
    var title2Italic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 28, 22, 0.35, "none")
    var title3Regular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var title3Bold: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 24, 20, 0.38, "none")
    var title3Underline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "underline")
    var title3Strikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "line-through")
    var title3Italic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 24, 20, 0.38, "none")
    /**
     * In the body groups "Bold" in a name maps to the weight string "SemiBold" and "Regular" maps
     * to "Regular". Italic variants pass "SemiBold Italic" on the bold side and "Italic" on the
     * regular side. body1 uses 22/17 with -0.41 for both weights.
     */
    var body1BoldRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var body1BoldUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "underline")
    var body1BoldStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "line-through")
    var body1BoldItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 22, 17, -0.41, "none")
    /**
     * body1RegularRegular's tuple is repeated by swapAndSaveProductName, shoppingListItemName,
     * formInputText, bannerBodyLarge, actionSheetText and productTilePriceText.
     */
    var body1RegularRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var body1RegularUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "underline")
    var body1RegularStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "line-through")
    var body1RegularItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "Italic", 22, 17, -0.41, "none")
    /**
     * body2 is the only body group whose Double depends on weight: -0.32 for the bold variants and
     * -0.24 for the regular ones, both on 21/16.
     */
    var body2BoldRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var body2BoldUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "underline")
    var body2BoldStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "line-through")
    var body2BoldItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 21, 16, -0.32, "none")
    var body2RegularRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var body2RegularUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "underline")
    var body2RegularStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "line-through")
    var body2RegularItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "Italic", 21, 16, -0.24, "none")
    /**
     * body3 uses 20/15 with -0.23 for both weights. It is the tuple behind most form, dialog,
     * alert and snackbar body roles.
     */
    var body3BoldRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var body3BoldUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "underline")
    var body3BoldStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "line-through")
    var body3BoldItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 20, 15, -0.23, "none")
    var body3RegularRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var body3RegularUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "underline")
    var body3RegularStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "line-through")
    var body3RegularItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "Italic", 20, 15, -0.23, "none")
    /**
     * body4 and body5 declare their Regular variants before their Bold ones, unlike body1 to
     * body3. Because no initializer depends on another, this order does not affect any value. Both
     * groups use 0.0, on 18/13 and on 16/12.
     */
    var body4RegularRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var body4RegularUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var body4RegularStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "line-through")
    var body4RegularItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "Italic", 18, 13, 0.0, "none")
    var body4BoldRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var body4BoldUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "underline")
    var body4BoldStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "line-through")
    var body4BoldItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 18, 13, 0.0, "none")
    var body5RegularRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var body5RegularUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "underline")
    var body5RegularStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "line-through")
    var body5RegularItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "Italic", 16, 12, 0.0, "none")
    var body5BoldRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var body5BoldUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "underline")
    var body5BoldStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "line-through")
    var body5BoldItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 16, 12, 0.0, "none")
    /**
     * body6 is the smallest step, 13/11 with 0.06. Its Regular variants are declared here, and its
     * Bold variants are declared separately near the end of the class.
     */
    var body6RegularRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var body6RegularUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "underline")
    var body6RegularStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "line-through")
    var body6RegularItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "Italic", 13, 11, 0.06, "none")
    /**
     * buttonButtonText and buttonMenuButtonText repeat buttonText and menuButtonText argument for
     * argument. They are distinct properties, so reassigning one leaves its twin at the default.
     */
    var buttonButtonText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 17, 0.25, "none")
    var buttonMenuButtonText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    /**
     * All three link styles pass "Regular", 0.0 and "underline", on the pairs 21/17, 21/16 and
     * 18/13. linkLink03 equals body4RegularUnderline, cardLink and alertLink. linkLink02 differs
     * from body2RegularUnderline only in using 0.0 instead of -0.24.
     */
    var linkLink01: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 17, 0.0, "underline")
    var linkLink02: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, 0.0, "underline")
    var linkLink03: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    /**
     * badgeDealText repeats badgeText and dealBadgeText. The productTile fields ending in Text
     * below repeat productTileTitle, productTilePackageSize and productTilePcoCallout.
     * productTilePriceText and productTileWasPriceText have no earlier twin.
     */
    var badgeDealText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTileTitleText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var productTilePackageSizeText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTilePriceText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var productTileWasPriceText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var productTilePcoCalloutText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    /**
     * alertTitleText, alertBodyText and alertLinkText repeat alertTitle, alertBody and alertLink
     * with identical arguments.
     */
    var alertTitleText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var alertBodyText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var alertLinkText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    /**
     * bannerTitle and bannerBody carry the same values as bannerTitleSmall and bannerBodySmall,
     * not the Large variants.
     */
    var bannerTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var bannerBody: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * The app bar roles draw on several scale steps. The search placeholder uses
     * body4RegularRegular, the page title uses title3Regular and the cart number uses
     * body6RegularRegular.
     */
    var appBarSearchPlaceholder: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var appBarPageTitle: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var appBarCartNumber: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var appBarOffersLoaded: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    /**
     * appBarPointsBalanceText is the only field on the 22/16 pair. The next balance fields fall
     * back to the headlineRegular tuple for the error and plain balance text.
     */
    var appBarPointsBalanceText: SdmTextStyleData = SdmTextStyleData("Roboto", "Bold", 22, 16, 0.34, "none")
    var appBarPointsBalanceErrorText: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    /**
     * appBarPointsBalanceNumber is the only field whose two integers are equal, 34 and 34, and the
     * only one passing "ExtraBold".
     */
    var appBarPointsBalanceNumber: SdmTextStyleData = SdmTextStyleData("Roboto", "ExtraBold", 34, 34, 0.35, "none")
    var appBarPointsBalance: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var appBarRedeemableValue: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var offerTileExpiryText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * starRatingText and starRatingLargeText repeat starRatingReviewText and
     * starRatingLargeReviewText. The small pair is body5RegularRegular and the large pair is
     * body2RegularRegular.
     */
    var starRatingText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var starRatingLargeText: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * These fields complete body6 with its Bold variants, all passing "SemiBold" or "SemiBold
     * Italic" on 13/11 and the sixth argument of their variant.
     */
    var body6BoldRegular: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var body6BoldItalic: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold Italic", 13, 11, 0.06, "none")
    var body6BoldStrikethrough: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.41, "line-through")
    var body6BoldUnderline: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "underline")
    /**
     * searchQueryItemTyped and searchQueryItemSuggested repeat queryItemTyped and
     * queryItemSuggested. They differ from each other only in the weight string, "Regular" and
     * "SemiBold".
     */
    var searchQueryItemTyped: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var searchQueryItemSuggested: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    /**
     * The markdown headings map onto the scale in order. Heading1 is title1Regular, heading2 is
     * title2Regular, heading3 is title3Regular, heading4 is headlineRegular, heading5 is
     * body2BoldRegular and heading6 is body3BoldRegular. Each step therefore shrinks the integer
     * pair from 34/28 down to 20/15.
     */
    var markdownHeading1: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "none")
    var markdownHeading2: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var markdownHeading3: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var markdownHeading4: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var markdownHeading5: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var markdownHeading6: SdmTextStyleData = SdmTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    /**
     * markdownParagraph and markdownListItem both equal body2RegularRegular, "Regular" with 21/16
     * and -0.24, so body text sits on the same step as heading5 but with the lighter weight and
     * its own Double.
     */
    var markdownParagraph: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var markdownListItem: SdmTextStyleData = SdmTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
}

/*
 * Declares the typography contract for a theme: one read-only TextStyle per named text role, a
 * generic scale first (large title, headline, title 1 to 3, body 1 to 6, links) and then
 * role-specific styles. Callers read a property from whatever implementation they hold and pass
 * the result on. No member reads another, so there is no shared state and no required call order.
 * An implementation supplies a theme by overriding properties, and each property it skips still
 * returns a default. Renaming a member changes the contract for every implementation and caller at
 * once.
 */
package com.allelin.sdui.sdk.theme.generated.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every member has a default, so an implementation may override any subset of them, or none. A
 * style left alone resolves to the no-argument TextStyle(), not to a related style. For example,
 * headlineBold does not fall back to headlineRegular.
 */
interface LdTypographyThemeV2 {
    /**
     * Interfaces hold no state, so this getter evaluates TextStyle() again on every read and nothing is
     * cached. An implementation that wants one stored value per style must override with its own
     * property. The same holds for every member below.
     */
    val largeTitleBold: TextStyle
        get() = TextStyle()
    /**
     * Italic, Strikethrough and Underline are only words in the names. TextStyle() sets no
     * FontStyle and no TextDecoration, so a theme that leaves largeTitleItalic or
     * largeTitleUnderline alone renders upright text with no line, the same as largeTitleRegular.
     */
    val largeTitleItalic: TextStyle
        get() = TextStyle()
    /**
     * Each read builds a new TextStyle, but TextStyle compares by value. So largeTitleRegular ==
     * largeTitleBold is true until one of them is overridden, and an equality check, such as
     * Compose deciding whether a parameter changed, sees no change between reads of an untouched
     * member.
     */
    val largeTitleRegular: TextStyle
        get() = TextStyle()
    val largeTitleStrikethrough: TextStyle
        get() = TextStyle()
    val largeTitleUnderline: TextStyle
        get() = TextStyle()
    val headlineBold: TextStyle
        get() = TextStyle()
    val headlineItalic: TextStyle
        get() = TextStyle()
    val headlineRegular: TextStyle
        get() = TextStyle()
    val headlineStrikethrough: TextStyle
        get() = TextStyle()
    val headlineUnderline: TextStyle
        get() = TextStyle()
    /**
     * title1, title2 and title3 repeat the five suffixes used by largeTitle and headline. No group
     * draws on another, so overriding title1Bold leaves title2Bold and title3Bold at the default,
     * and a shared value must be assigned to each member separately.
     */
    val title1Bold: TextStyle
        get() = TextStyle()
    val title1Italic: TextStyle
        get() = TextStyle()
    val title1Regular: TextStyle
        get() = TextStyle()
    val title1Strikethrough: TextStyle
        get() = TextStyle()
    val title1Underline: TextStyle
        get() = TextStyle()
    val title2Bold: TextStyle
        get() = TextStyle()
    val title2Italic: TextStyle
        get() = TextStyle()
    val title2Regular: TextStyle
        get() = TextStyle()
    val title2Strikethrough: TextStyle
        get() = TextStyle()
    val title2Underline: TextStyle
        get() = TextStyle()
    val title3Bold: TextStyle
        get() = TextStyle()
    val title3Italic: TextStyle
        get() = TextStyle()
    val title3Regular: TextStyle
        get() = TextStyle()
    val title3Strikethrough: TextStyle
        get() = TextStyle()
    val title3Underline: TextStyle
        get() = TextStyle()
    /**
     * Body groups take two suffixes, Bold or Regular and then Italic, Regular, Strikethrough or
     * Underline, so each of body1 to body6 has eight members, 48 in all. body1RegularRegular is
     * the one whose name carries no emphasis, yet it gets no special fallback role either.
     */
    val body1BoldItalic: TextStyle
        get() = TextStyle()
    val body1BoldRegular: TextStyle
        get() = TextStyle()
    val body1BoldStrikethrough: TextStyle
        get() = TextStyle()
    val body1BoldUnderline: TextStyle
        get() = TextStyle()
    val body1RegularItalic: TextStyle
        get() = TextStyle()
    val body1RegularRegular: TextStyle
        get() = TextStyle()
    val body1RegularStrikethrough: TextStyle
        get() = TextStyle()
    val body1RegularUnderline: TextStyle
        get() = TextStyle()
    val body2BoldItalic: TextStyle
        get() = TextStyle()
    val body2BoldRegular: TextStyle
        get() = TextStyle()
    val body2BoldStrikethrough: TextStyle
        get() = TextStyle()
    val body2BoldUnderline: TextStyle
        get() = TextStyle()
    val body2RegularItalic: TextStyle
        get() = TextStyle()
    val body2RegularRegular: TextStyle
        get() = TextStyle()
    val body2RegularStrikethrough: TextStyle
        get() = TextStyle()
    val body2RegularUnderline: TextStyle
        get() = TextStyle()
    val body3BoldItalic: TextStyle
        get() = TextStyle()
    val body3BoldRegular: TextStyle
        get() = TextStyle()
    val body3BoldStrikethrough: TextStyle
        get() = TextStyle()
    val body3BoldUnderline: TextStyle
        get() = TextStyle()
    val body3RegularItalic: TextStyle
        get() = TextStyle()
    val body3RegularRegular: TextStyle
        get() = TextStyle()
    val body3RegularStrikethrough: TextStyle
        get() = TextStyle()
    val body3RegularUnderline: TextStyle
        get() = TextStyle()
    val body4BoldItalic: TextStyle
        get() = TextStyle()
    val body4BoldRegular: TextStyle
        get() = TextStyle()
    val body4BoldStrikethrough: TextStyle
        get() = TextStyle()
    val body4BoldUnderline: TextStyle
        get() = TextStyle()
    val body4RegularItalic: TextStyle
        get() = TextStyle()
    val body4RegularRegular: TextStyle
        get() = TextStyle()
    val body4RegularStrikethrough: TextStyle
        get() = TextStyle()
    val body4RegularUnderline: TextStyle
        get() = TextStyle()
    val body5BoldItalic: TextStyle
        get() = TextStyle()
    val body5BoldRegular: TextStyle
        get() = TextStyle()
    val body5BoldStrikethrough: TextStyle
        get() = TextStyle()
    val body5BoldUnderline: TextStyle
        get() = TextStyle()
    val body5RegularItalic: TextStyle
        get() = TextStyle()
    val body5RegularRegular: TextStyle
        get() = TextStyle()
    val body5RegularStrikethrough: TextStyle
        get() = TextStyle()
    val body5RegularUnderline: TextStyle
        get() = TextStyle()
    val body6BoldItalic: TextStyle
        get() = TextStyle()
    val body6BoldRegular: TextStyle
        get() = TextStyle()
    val body6BoldStrikethrough: TextStyle
        get() = TextStyle()
    val body6BoldUnderline: TextStyle
        get() = TextStyle()
    val body6RegularItalic: TextStyle
        get() = TextStyle()
    val body6RegularRegular: TextStyle
        get() = TextStyle()
    val body6RegularStrikethrough: TextStyle
        get() = TextStyle()
    val body6RegularUnderline: TextStyle
        get() = TextStyle()
    /**
     * Links come in numbered pairs, each with an External counterpart. linkLink01External is its
     * own member, so styling only linkLink01 leaves linkLink01External at the no-argument default.
     */
    val linkLink01: TextStyle
        get() = TextStyle()
    val linkLink01External: TextStyle
        get() = TextStyle()
    val linkLink02: TextStyle
        get() = TextStyle()
    val linkLink02External: TextStyle
        get() = TextStyle()
    val linkLink03: TextStyle
        get() = TextStyle()
    val linkLink03External: TextStyle
        get() = TextStyle()
    /**
     * pcoBasePointsText and progressBarText stand outside the alphabetical run of role styles that
     * begins at accordionBodyText. The order of members has no effect on behaviour.
     */
    val pcoBasePointsText: TextStyle
        get() = TextStyle()
    val progressBarText: TextStyle
        get() = TextStyle()
    val accordionBodyText: TextStyle
        get() = TextStyle()
    val accordionTitleText: TextStyle
        get() = TextStyle()
    val actionSheetActionText: TextStyle
        get() = TextStyle()
    val actionSheetLink: TextStyle
        get() = TextStyle()
    val actionSheetOfferQualificationText: TextStyle
        get() = TextStyle()
    val actionSheetOfferRewardText: TextStyle
        get() = TextStyle()
    val actionSheetText: TextStyle
        get() = TextStyle()
    /**
     * alertBody and alertBodyText are separate members, as are alertLink and alertLinkText, and
     * alertTitle and alertTitleText. Overriding one leaves the other at its default, so a theme
     * that sets only one of a pair gives the other the no-argument TextStyle().
     */
    val alertBody: TextStyle
        get() = TextStyle()
    val alertBodyText: TextStyle
        get() = TextStyle()
    val alertLink: TextStyle
        get() = TextStyle()
    val alertLinkText: TextStyle
        get() = TextStyle()
    val alertTitle: TextStyle
        get() = TextStyle()
    val alertTitleText: TextStyle
        get() = TextStyle()
    val appBarCartNumber: TextStyle
        get() = TextStyle()
    val appBarOffersLoaded: TextStyle
        get() = TextStyle()
    val appBarPageTitle: TextStyle
        get() = TextStyle()
    /**
     * appBarPointsBalance, appBarPointsBalanceErrorText, appBarPointsBalanceNumber and
     * appBarPointsBalanceText are four independent members. The longer names take nothing from
     * appBarPointsBalance, so reading the Number or ErrorText member gives TextStyle() unless that
     * exact member is overridden.
     */
    val appBarPointsBalance: TextStyle
        get() = TextStyle()
    val appBarPointsBalanceErrorText: TextStyle
        get() = TextStyle()
    val appBarPointsBalanceNumber: TextStyle
        get() = TextStyle()
    val appBarPointsBalanceText: TextStyle
        get() = TextStyle()
    val appBarRedeemableValue: TextStyle
        get() = TextStyle()
    val appBarSearchPlaceholder: TextStyle
        get() = TextStyle()
    val atcFullQuantityText: TextStyle
        get() = TextStyle()
    val atcQuantityText: TextStyle
        get() = TextStyle()
    val atlDetailText: TextStyle
        get() = TextStyle()
    val atlText: TextStyle
        get() = TextStyle()
    /**
     * badgeBadgeText, badgeDealText and badgeText here, and dealBadgeText further down, are four
     * separate members with equal defaults. The caller decides which one to read, so restyling one
     * has no effect where another is read.
     */
    val badgeBadgeText: TextStyle
        get() = TextStyle()
    val badgeDealText: TextStyle
        get() = TextStyle()
    val badgeText: TextStyle
        get() = TextStyle()
    val bannerBody: TextStyle
        get() = TextStyle()
    val bannerBodyLarge: TextStyle
        get() = TextStyle()
    val bannerBodySmall: TextStyle
        get() = TextStyle()
    val bannerSuperheadline: TextStyle
        get() = TextStyle()
    val bannerTitle: TextStyle
        get() = TextStyle()
    val bannerTitleLarge: TextStyle
        get() = TextStyle()
    val bannerTitleSmall: TextStyle
        get() = TextStyle()
    /**
     * buttonButtonText, buttonText, buttonMenuButtonText and the later menuButtonText share no
     * value. For example, overriding buttonText with a 16.sp size leaves buttonButtonText with an
     * unspecified size.
     */
    val buttonButtonText: TextStyle
        get() = TextStyle()
    val buttonMenuButtonText: TextStyle
        get() = TextStyle()
    val buttonText: TextStyle
        get() = TextStyle()
    val buttonUtilityText: TextStyle
        get() = TextStyle()
    val buttonViewAllText: TextStyle
        get() = TextStyle()
    val canvasHeaderCountdownText: TextStyle
        get() = TextStyle()
    val canvasHeaderText: TextStyle
        get() = TextStyle()
    val cardCtaText: TextStyle
        get() = TextStyle()
    val cardHorizontalBody: TextStyle
        get() = TextStyle()
    val cardHorizontalTitle: TextStyle
        get() = TextStyle()
    val cardInfoBody: TextStyle
        get() = TextStyle()
    val cardInfoCtaText: TextStyle
        get() = TextStyle()
    val cardInfoDisclaimer: TextStyle
        get() = TextStyle()
    val cardInfoSubTitle: TextStyle
        get() = TextStyle()
    val cardInfoTitle: TextStyle
        get() = TextStyle()
    val cardLink: TextStyle
        get() = TextStyle()
    val cardMiniInfoBody: TextStyle
        get() = TextStyle()
    val cardMiniInfoTitle: TextStyle
        get() = TextStyle()
    val cardVerticalBody: TextStyle
        get() = TextStyle()
    val cardVerticalTitle: TextStyle
        get() = TextStyle()
    val controlLabel: TextStyle
        get() = TextStyle()
    val dealBadgeText: TextStyle
        get() = TextStyle()
    val dialogBody: TextStyle
        get() = TextStyle()
    val dialogTitle: TextStyle
        get() = TextStyle()
    val filterGroupLink: TextStyle
        get() = TextStyle()
    val filtersLabelDefault: TextStyle
        get() = TextStyle()
    val formErrorText: TextStyle
        get() = TextStyle()
    val formHelperText: TextStyle
        get() = TextStyle()
    val formInputText: TextStyle
        get() = TextStyle()
    val formLabelText: TextStyle
        get() = TextStyle()
    val formLabelTextSm: TextStyle
        get() = TextStyle()
    val fulfillmentBodyText: TextStyle
        get() = TextStyle()
    val fulfillmentBodyTextEmphasized: TextStyle
        get() = TextStyle()
    val fulfillmentDisclaimerText: TextStyle
        get() = TextStyle()
    val fulfillmentHeadlineText: TextStyle
        get() = TextStyle()
    val iconButtonDefaultText: TextStyle
        get() = TextStyle()
    val imageGalleryZoomCaptionText: TextStyle
        get() = TextStyle()
    val imageGalleryZoomHeadlineText: TextStyle
        get() = TextStyle()
    /**
     * With no overrides, markdownHeading1 through markdownHeading6 and markdownParagraph all
     * return equal TextStyle() values, so no heading level differs in size or weight from a
     * paragraph. No level is derived from the one above it.
     */
    val markdownHeading1: TextStyle
        get() = TextStyle()
    val markdownHeading2: TextStyle
        get() = TextStyle()
    val markdownHeading3: TextStyle
        get() = TextStyle()
    val markdownHeading4: TextStyle
        get() = TextStyle()
    val markdownHeading5: TextStyle
        get() = TextStyle()
    val markdownHeading6: TextStyle
        get() = TextStyle()
    val markdownListItem: TextStyle
        get() = TextStyle()
    val markdownParagraph: TextStyle
        get() = TextStyle()
    val menuButtonText: TextStyle
        get() = TextStyle()
    val menutileLabelDefault: TextStyle
        get() = TextStyle()
    val navChipText: TextStyle
        get() = TextStyle()
    val navTabText: TextStyle
        get() = TextStyle()
    val offerTileExpiryText: TextStyle
        get() = TextStyle()
    val offerTileHeaderText: TextStyle
        get() = TextStyle()
    val offerTileImageErrorText: TextStyle
        get() = TextStyle()
    val offerTileInternalLink: TextStyle
        get() = TextStyle()
    val offerTileLink: TextStyle
        get() = TextStyle()
    val offerTileProductText: TextStyle
        get() = TextStyle()
    val offerTileQualificationText: TextStyle
        get() = TextStyle()
    val offerTileRewardText: TextStyle
        get() = TextStyle()
    val offerTileRewardTextWas: TextStyle
        get() = TextStyle()
    val offerTileSubcopyText: TextStyle
        get() = TextStyle()
    val offerTileTitleText: TextStyle
        get() = TextStyle()
    val orderSummaryBold: TextStyle
        get() = TextStyle()
    val orderSummaryDefault: TextStyle
        get() = TextStyle()
    val orderSummarySmall: TextStyle
        get() = TextStyle()
    val orderSummaryWasPrice: TextStyle
        get() = TextStyle()
    /**
     * priceText has five suffixed variants and priceWasText four, pairing Primary, Secondary,
     * Small and XSmall. priceTextXSmallDeem has no priceWasText partner. Overriding a priceText
     * variant never adjusts its priceWasText partner, so each must be set on its own.
     */
    val priceBigDeal: TextStyle
        get() = TextStyle()
    val priceCtaText: TextStyle
        get() = TextStyle()
    val priceDescriptor: TextStyle
        get() = TextStyle()
    val priceInfoDetails: TextStyle
        get() = TextStyle()
    val priceInfoSubtitle: TextStyle
        get() = TextStyle()
    val priceInfoTitle: TextStyle
        get() = TextStyle()
    val priceText: TextStyle
        get() = TextStyle()
    val priceTextPrimary: TextStyle
        get() = TextStyle()
    val priceTextSecondary: TextStyle
        get() = TextStyle()
    val priceTextSmall: TextStyle
        get() = TextStyle()
    val priceTextXSmall: TextStyle
        get() = TextStyle()
    val priceTextXSmallDeem: TextStyle
        get() = TextStyle()
    val priceUnitText: TextStyle
        get() = TextStyle()
    val priceWasText: TextStyle
        get() = TextStyle()
    val priceWasTextPrimary: TextStyle
        get() = TextStyle()
    val priceWasTextSecondary: TextStyle
        get() = TextStyle()
    val priceWasTextSmall: TextStyle
        get() = TextStyle()
    val priceWasTextXSmall: TextStyle
        get() = TextStyle()
    val productTileAddOnText: TextStyle
        get() = TextStyle()
    val productTileBrandText: TextStyle
        get() = TextStyle()
    val productTileFrameBadgeText: TextStyle
        get() = TextStyle()
    val productTileMemberPrice: TextStyle
        get() = TextStyle()
    /**
     * productTilePackageSize and productTilePackageSizeText form a pair of distinct members, as do
     * productTilePcoCallout with productTilePcoCalloutText and productTileTitle with
     * productTileTitleText. Each half of every pair needs its own override.
     */
    val productTilePackageSize: TextStyle
        get() = TextStyle()
    val productTilePackageSizeText: TextStyle
        get() = TextStyle()
    val productTilePcoCallout: TextStyle
        get() = TextStyle()
    val productTilePcoCalloutText: TextStyle
        get() = TextStyle()
    val productTilePriceText: TextStyle
        get() = TextStyle()
    val productTileRecipientBody: TextStyle
        get() = TextStyle()
    val productTileRecipientTitle: TextStyle
        get() = TextStyle()
    val productTileTitle: TextStyle
        get() = TextStyle()
    val productTileTitleText: TextStyle
        get() = TextStyle()
    val productTileVariantsText: TextStyle
        get() = TextStyle()
    val productTileWasPriceText: TextStyle
        get() = TextStyle()
    /**
     * productTitleBrandText and productTitleBrandTextInactive are distinct from
     * productTileBrandText above. Inactive is a separate value, not a modifier, so the inactive
     * look appears only where a caller reads that member, and by default it is identical to
     * productTitleBrandText.
     */
    val productTitleBrandText: TextStyle
        get() = TextStyle()
    val productTitleBrandTextInactive: TextStyle
        get() = TextStyle()
    val progressStampNumberText: TextStyle
        get() = TextStyle()
    val progressStampText: TextStyle
        get() = TextStyle()
    /**
     * queryItemSuggested and queryItemTyped are independent of searchQueryItemSuggested and
     * searchQueryItemTyped below. With defaults, suggested and typed text are also equal to each
     * other, so any contrast between them comes only from overrides.
     */
    val queryItemSuggested: TextStyle
        get() = TextStyle()
    val queryItemTyped: TextStyle
        get() = TextStyle()
    val searchQueryItemSuggested: TextStyle
        get() = TextStyle()
    val searchQueryItemTyped: TextStyle
        get() = TextStyle()
    val sheetHeaderTitle: TextStyle
        get() = TextStyle()
    val shoppingListItemBrand: TextStyle
        get() = TextStyle()
    val shoppingListItemCurrentPrice: TextStyle
        get() = TextStyle()
    /**
     * Expired here is a separate member, not a state flag, as are Checked on
     * shoppingListItemNameChecked and Active on the reward text. The caller picks the property
     * that matches the item's state. Until a theme overrides it, an expired price looks exactly
     * like shoppingListItemCurrentPrice.
     */
    val shoppingListItemCurrentPriceExpired: TextStyle
        get() = TextStyle()
    val shoppingListItemName: TextStyle
        get() = TextStyle()
    val shoppingListItemNameChecked: TextStyle
        get() = TextStyle()
    val shoppingListItemRewardTextActive: TextStyle
        get() = TextStyle()
    val shoppingListItemRewardTextExpired: TextStyle
        get() = TextStyle()
    val shoppingListItemSubcopy: TextStyle
        get() = TextStyle()
    val snackbarBody: TextStyle
        get() = TextStyle()
    val starRatingLargeReviewText: TextStyle
        get() = TextStyle()
    val starRatingLargeText: TextStyle
        get() = TextStyle()
    val starRatingReviewText: TextStyle
        get() = TextStyle()
    val starRatingText: TextStyle
        get() = TextStyle()
    val storeIdentifierStoreName: TextStyle
        get() = TextStyle()
    val swapAndSaveCurrentHeadline: TextStyle
        get() = TextStyle()
    val swapAndSavePrice: TextStyle
        get() = TextStyle()
    val swapAndSaveProductName: TextStyle
        get() = TextStyle()
    val swapAndSaveSavingsHeadline: TextStyle
        get() = TextStyle()
    val swapAndSaveSubcopy: TextStyle
        get() = TextStyle()
    val tableDefaultText: TextStyle
        get() = TextStyle()
    /**
     * tableEmphasizedText gets no emphasis from its default and equals tableDefaultText until
     * overridden. Deriving a variant with copy returns a new style and leaves the theme's value
     * unchanged. Merging this default onto another style, as in other.merge(tableEmphasizedText),
     * changes nothing, because every field is unspecified.
     */
    val tableEmphasizedText: TextStyle
        get() = TextStyle()
}

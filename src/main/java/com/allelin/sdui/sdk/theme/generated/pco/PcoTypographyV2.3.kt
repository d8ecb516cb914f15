package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import g2.c0_2

/**
 * Each property overrides a member of LdTypographyThemeV2 and holds one c0_2 per text role.
 * Because they are vals, the values stay fixed once the object exists, and any role added to the
 * interface needs a matching override here.
 */
class PcoTypographyV2 : LdTypographyThemeV2 {
    override val navTabText: c0_2
    override val navChipText: c0_2
    override val queryItemSuggested: c0_2
    override val progressStampNumberText: c0_2
    override val progressStampText: c0_2
    override val progressBarText: c0_2
    override val productTitleBrandText: c0_2
    override val productTitleBrandTextInactive: c0_2
    override val productTileTitle: c0_2
    override val productTilePackageSize: c0_2
    override val productTilePcoCallout: c0_2
    override val productTileBrandText: c0_2
    override val productTileMemberPrice: c0_2
    override val productTileAddOnText: c0_2
    override val productTileRecipientTitle: c0_2
    override val productTileRecipientBody: c0_2
    override val productTileFrameBadgeText: c0_2
    override val priceText: c0_2
    override val priceTextSmall: c0_2
    override val priceTextXSmallDeem: c0_2
    override val priceTextXSmall: c0_2
    override val priceBigDeal: c0_2
    override val priceWasText: c0_2
    override val priceTextPrimary: c0_2
    override val priceWasTextPrimary: c0_2
    override val priceDescriptor: c0_2
    override val priceTextSecondary: c0_2
    override val priceWasTextSecondary: c0_2
    override val priceInfoTitle: c0_2
    override val priceInfoSubtitle: c0_2
    override val priceInfoDetails: c0_2
    override val priceCtaText: c0_2
    override val priceUnitText: c0_2
    override val priceWasTextSmall: c0_2
    override val priceWasTextXSmall: c0_2
    override val pcoBasePointsText: c0_2
    override val orderSummaryDefault: c0_2
    override val orderSummarySmall: c0_2
    override val orderSummaryBold: c0_2
    override val orderSummaryWasPrice: c0_2
    override val offerTileHeaderText: c0_2
    override val offerTileRewardText: c0_2
    override val offerTileTitleText: c0_2
    override val offerTileQualificationText: c0_2
    override val offerTileSubcopyText: c0_2
    override val offerTileLink: c0_2
    override val offerTileProductText: c0_2
    override val offerTileImageErrorText: c0_2
    override val offerTileInternalLink: c0_2
    override val offerTileRewardTextWas: c0_2
    override val menutileLabelDefault: c0_2
    override val imageGalleryZoomHeadlineText: c0_2
    override val imageGalleryZoomCaptionText: c0_2
    override val iconButtonDefaultText: c0_2
    override val fulfillmentBodyText: c0_2
    override val fulfillmentBodyTextEmphasized: c0_2
    override val fulfillmentHeadlineText: c0_2
    override val fulfillmentDisclaimerText: c0_2
    override val formLabelText: c0_2
    override val formLabelTextSm: c0_2
    override val formInputText: c0_2
    override val formHelperText: c0_2
    override val formErrorText: c0_2
    override val filtersLabelDefault: c0_2
    override val filterGroupLink: c0_2
    override val dialogTitle: c0_2
    override val dialogBody: c0_2
    override val controlLabel: c0_2
    override val cardVerticalTitle: c0_2
    override val cardVerticalBody: c0_2
    override val cardHorizontalTitle: c0_2
    override val cardLink: c0_2
    override val cardMiniInfoTitle: c0_2
    override val cardInfoTitle: c0_2
    override val cardInfoSubTitle: c0_2
    override val cardInfoBody: c0_2
    override val cardInfoDisclaimer: c0_2
    override val cardMiniInfoBody: c0_2
    override val cardInfoCtaText: c0_2
    override val menuButtonText: c0_2
    override val dealBadgeText: c0_2
    /**
     * The large title and headline groups each repeat the same four variants: Regular, Underline,
     * Strikethrough and Italic.
     */
    override val largeTitleRegular: c0_2
    override val largeTitleUnderline: c0_2
    override val largeTitleStrikethrough: c0_2
    override val largeTitleItalic: c0_2
    override val headlineRegular: c0_2
    override val headlineUnderline: c0_2
    override val headlineStrikethrough: c0_2
    override val headlineItalic: c0_2
    /**
     * Link styles come in pairs, a plain member and an External member for each of 01 to 03.
     */
    override val linkLink01: c0_2
    override val linkLink01External: c0_2
    override val linkLink02: c0_2
    override val linkLink02External: c0_2
    override val linkLink03: c0_2
    override val linkLink03External: c0_2
    /**
     * productTileTitleText, productTilePackageSizeText and productTilePcoCalloutText are separate
     * members from productTileTitle, productTilePackageSize and productTilePcoCallout. Both sets
     * are declared by the interface, so neither set can be dropped or merged here.
     */
    override val productTileTitleText: c0_2
    override val productTilePackageSizeText: c0_2
    override val productTilePriceText: c0_2
    override val productTileWasPriceText: c0_2
    override val productTilePcoCalloutText: c0_2
    override val productTileVariantsText: c0_2
    override val offerTileExpiryText: c0_2
    /**
     * Markdown defines exactly six heading levels, so markdownHeading1 through markdownHeading6
     * cover every heading a markdown document can contain.
     */
    override val markdownHeading1: c0_2
    override val markdownHeading2: c0_2
    override val markdownHeading3: c0_2
    override val markdownHeading4: c0_2
    override val markdownHeading5: c0_2
    override val markdownHeading6: c0_2
    override val markdownParagraph: c0_2
    override val markdownListItem: c0_2

}

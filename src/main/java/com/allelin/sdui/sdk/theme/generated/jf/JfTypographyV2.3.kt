package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import g2.c0_2

// Excerpt: this file shows part 2 of 3 of JfTypographyV2. It holds the typography
// style accessors for the theme. The other parts declare the following members,
// which this part uses:
//   override val swapAndSaveCurrentHeadline: c0_2
//   override val swapAndSavePrice: c0_2
//   override val swapAndSaveProductName: c0_2
//   override val swapAndSaveSavingsHeadline: c0_2
//   override val swapAndSaveSubcopy: c0_2
//   override val storeIdentifierStoreName: c0_2
//   override val starRatingReviewText: c0_2
//   override val starRatingLargeReviewText: c0_2
//   override val snackbarBody: c0_2
//   override val shoppingListItemRewardTextActive: c0_2
//   override val shoppingListItemRewardTextExpired: c0_2
//   override val shoppingListItemName: c0_2
//   override val shoppingListItemSubcopy: c0_2
//   override val shoppingListItemCurrentPrice: c0_2
//   override val shoppingListItemCurrentPriceExpired: c0_2
//   override val shoppingListItemNameChecked: c0_2
//   override val tableEmphasizedText: c0_2
//   override val tableDefaultText: c0_2
//   override val title1Regular: c0_2
//   override val title1Underline: c0_2
//   override val title1Strikethrough: c0_2
//   override val title1Italic: c0_2
//   override val title2Regular: c0_2
//   override val title2Underline: c0_2
//   override val title2Strikethrough: c0_2
//   override val title2Italic: c0_2
//   override val title3Regular: c0_2
//   override val title3Underline: c0_2
//   override val title3Strikethrough: c0_2
//   override val title3Italic: c0_2
//   override val starRatingText: c0_2
//   override val starRatingLargeText: c0_2
class JfTypographyV2(
  override val navTabText: c0_2,
  override val navChipText: c0_2,
  override val shoppingListItemBrand: c0_2,
  override val sheetHeaderTitle: c0_2,
  override val queryItemTyped: c0_2,
  override val queryItemSuggested: c0_2,
  override val progressStampNumberText: c0_2,
  override val progressStampText: c0_2,
  override val progressBarText: c0_2,
  override val productTitleBrandText: c0_2,
  override val productTitleBrandTextInactive: c0_2,
  override val productTileTitle: c0_2,
  override val productTilePackageSize: c0_2,
  override val productTilePcoCallout: c0_2,
  override val productTileBrandText: c0_2,
  override val productTileMemberPrice: c0_2,
  override val productTileAddOnText: c0_2,
  override val productTileRecipientTitle: c0_2,
  override val productTileRecipientBody: c0_2,
  override val productTileFrameBadgeText: c0_2,
  override val priceText: c0_2,
  override val priceTextSmall: c0_2,
  override val priceTextXSmallDeem: c0_2,
  override val priceTextXSmall: c0_2,
  override val priceBigDeal: c0_2,
  override val priceWasText: c0_2,
  override val priceTextPrimary: c0_2,
  override val priceWasTextPrimary: c0_2,
  override val priceDescriptor: c0_2,
  override val priceTextSecondary: c0_2,
  override val priceWasTextSecondary: c0_2,
  override val priceInfoTitle: c0_2,
  override val priceInfoSubtitle: c0_2,
  override val priceInfoDetails: c0_2,
  override val priceCtaText: c0_2,
  override val priceUnitText: c0_2,
  override val priceWasTextSmall: c0_2,
  override val priceWasTextXSmall: c0_2,
  override val pcoBasePointsText: c0_2,
  override val orderSummaryDefault: c0_2,
  override val orderSummarySmall: c0_2,
  override val orderSummaryBold: c0_2,
  override val orderSummaryWasPrice: c0_2,
  override val offerTileHeaderText: c0_2,
  override val offerTileRewardText: c0_2,
  override val offerTileTitleText: c0_2,
  override val offerTileQualificationText: c0_2,
  override val offerTileSubcopyText: c0_2,
  override val offerTileLink: c0_2,
  override val offerTileProductText: c0_2,
  override val offerTileImageErrorText: c0_2,
  override val offerTileInternalLink: c0_2,
  override val offerTileRewardTextWas: c0_2,
  override val menutileLabelDefault: c0_2,
  override val imageGalleryZoomHeadlineText: c0_2,
  override val imageGalleryZoomCaptionText: c0_2,
  override val iconButtonDefaultText: c0_2,
  override val fulfillmentBodyText: c0_2,
  override val fulfillmentBodyTextEmphasized: c0_2,
  override val fulfillmentHeadlineText: c0_2,
  override val fulfillmentDisclaimerText: c0_2,
  override val formLabelText: c0_2,
  override val formLabelTextSm: c0_2,
  override val formInputText: c0_2,
  override val formHelperText: c0_2,
  override val formErrorText: c0_2,
  override val filtersLabelDefault: c0_2,
  override val filterGroupLink: c0_2,
  override val dialogTitle: c0_2,
  override val dialogBody: c0_2,
  override val controlLabel: c0_2,
  override val cardVerticalTitle: c0_2,
  override val cardVerticalBody: c0_2,
  override val cardLink: c0_2,
  override val cardMiniInfoTitle: c0_2,
  override val cardInfoTitle: c0_2,
  override val cardInfoSubTitle: c0_2,
  override val cardInfoDisclaimer: c0_2,
  override val cardMiniInfoBody: c0_2,
  override val cardInfoCtaText: c0_2,
  override val menuButtonText: c0_2,
  override val dealBadgeText: c0_2,
  override val offerTileExpiryText: c0_2,
  override val productTileTitleText: c0_2,
  override val productTilePackageSizeText: c0_2,
  override val productTilePriceText: c0_2,
  override val productTileWasPriceText: c0_2,
  override val productTilePcoCalloutText: c0_2,
  override val headlineRegular: c0_2,
  override val headlineUnderline: c0_2,
  override val headlineStrikethrough: c0_2,
  override val headlineItalic: c0_2,
  override val largeTitleRegular: c0_2,
  override val largeTitleUnderline: c0_2,
  override val largeTitleStrikethrough: c0_2,
  override val largeTitleItalic: c0_2,
  override val linkLink01: c0_2,
  override val linkLink02: c0_2,
  override val linkLink03: c0_2,
  override val searchQueryItemTyped: c0_2,
  override val searchQueryItemSuggested: c0_2,
  override val markdownHeading1: c0_2,
  override val markdownHeading2: c0_2,
  override val markdownHeading3: c0_2,
  override val markdownHeading4: c0_2,
  override val markdownHeading5: c0_2,
  override val markdownHeading6: c0_2,
  override val markdownParagraph: c0_2,
  override val markdownListItem: c0_2,
) : LdTypographyThemeV2

/*
 * Turns a plain sizing record into Compose Dp values that fill the LdSizingThemeV2 contract.
 * SdmSizingV2 takes an SdmSizingV2Data, or one built with no arguments, and each overriding
 * property reads one field of that record and passes it through the Compose dp extension. Every
 * conversion runs once, inside the constructor, so an instance holds fixed Dp values and keeps no
 * reference to the record afterwards. Callers read the sizes only through these properties: there
 * are no methods, no shared mutable state and no order of calls to respect.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * The parameter has no val, so only the property initializers below can see it. Once they have
 * run, nothing in the instance refers to the record, and later changes to that object, if its
 * fields can change, never reach these Dp values. Omitting the argument uses SdmSizingV2Data(),
 * whose own defaults then decide every size here.
 */
class SdmSizingV2(sizingData: SdmSizingV2Data = SdmSizingV2Data()): LdSizingThemeV2 {

    /**
     * Each line follows one pattern: a numeric field goes through dp, which wraps the number as a
     * Dp without scaling it. A field value of 12 gives 12.dp. On a screen with density 2.0 that
     * draws as 24 pixels, because density is applied at layout time, not here.
     */
    override val iconsizexs = sizingData.iconsizexs.dp
    override val iconsizes = sizingData.iconsizes.dp
    override val iconsizem = sizingData.iconsizem.dp
    override val iconsizel = sizingData.iconsizel.dp
    override val iconsizexl = sizingData.iconsizexl.dp
    override val iconsize2xl = sizingData.iconsize2xl.dp
    override val variantsSelectedRing = sizingData.variantsSelectedRing.dp
    override val variantsSwatch = sizingData.variantsSwatch.dp
    override val variantsDropdownIcon = sizingData.variantsDropdownIcon.dp
    override val navChipIconSize = sizingData.navChipIconSize.dp
    /**
     * The thumb size and the track height and width come from three separate fields. Nothing here
     * relates them, so a thumb of 28 inside a track height of 24 passes through unchanged.
     */
    override val switchSize = sizingData.switchSize.dp
    override val switchBackgroundHeight = sizingData.switchBackgroundHeight.dp
    override val switchBackgroundWidth = sizingData.switchBackgroundWidth.dp
    override val swapAndSaveIconSize = sizingData.swapAndSaveIconSize.dp
    override val swapAndSaveHeaderIconSize = sizingData.swapAndSaveHeaderIconSize.dp
    override val swapAndSaveImageSize = sizingData.swapAndSaveImageSize.dp
    override val storeIdentifierLogoHeight = sizingData.storeIdentifierLogoHeight.dp
    override val storeIdentifierLogoWidth = sizingData.storeIdentifierLogoWidth.dp
    override val starSmall = sizingData.starSmall.dp
    override val starLarge = sizingData.starLarge.dp
    override val snackbarIconLarge = sizingData.snackbarIconLarge.dp
    override val snackbarIcon = sizingData.snackbarIcon.dp
    override val skeletonProductTileImage = sizingData.skeletonProductTileImage.dp
    override val skeletonButtonHeight = sizingData.skeletonButtonHeight.dp
    override val skeletonLargeTitle = sizingData.skeletonLargeTitle.dp
    override val skeletonTitle1 = sizingData.skeletonTitle1.dp
    override val skeletonTitle2 = sizingData.skeletonTitle2.dp
    override val skeletonBodyText = sizingData.skeletonBodyText.dp
    override val skeletonSmallText = sizingData.skeletonSmallText.dp
    override val shoppingListItemCircle = sizingData.shoppingListItemCircle.dp
    override val shoppingListItemImage = sizingData.shoppingListItemImage.dp
    override val shoppingListItemRemoveIcon = sizingData.shoppingListItemRemoveIcon.dp
    override val shoppingListItemCircleIcon = sizingData.shoppingListItemCircleIcon.dp
    override val shoppingListItemPriceMaxWidth = sizingData.shoppingListItemPriceMaxWidth.dp
    /**
     * queryIconSize, queryImageSize and leftIndicatorSize each read their own field, separate from
     * searchQueryIconSize, searchQueryImageSize and searchLeftIndicatorSize further down. Editing
     * one data field changes only the property that reads it, so both names must be set in the
     * data when callers use both.
     */
    override val queryIconSize = sizingData.queryIconSize.dp
    override val queryImageSize = sizingData.queryImageSize.dp
    override val leftIndicatorSize = sizingData.leftIndicatorSize.dp
    override val radioButtonSize = sizingData.radioButtonSize.dp
    override val progressStampStamperSize = sizingData.progressStampStamperSize.dp
    override val productTileHeight = sizingData.productTileHeight.dp
    override val productTileImageHeight = sizingData.productTileImageHeight.dp
    /**
     * productTileProductInfoHeght and productTileProductInfoHeight, declared further down, are two
     * properties backed by two separate data fields. A height set on one field does not show
     * through the other name.
     */
    override val productTileProductInfoHeght = sizingData.productTileProductInfoHeght.dp
    override val productTilePricingHeight = sizingData.productTilePricingHeight.dp
    override val productTileInventoryHeight = sizingData.productTileInventoryHeight.dp
    override val productTilePackageStarHeight = sizingData.productTilePackageStarHeight.dp
    /**
     * Minimum widths are copied as given. Any comparison with the matching measured width happens
     * wherever these values are used, not in this class.
     */
    override val productTileTextMinWidth = sizingData.productTileTextMinWidth.dp
    override val productTilePriceMinWidth = sizingData.productTilePriceMinWidth.dp
    override val miniProductTileHeight = sizingData.miniProductTileHeight.dp
    override val miniProductTileImageSize = sizingData.miniProductTileImageSize.dp
    override val productTileFrameBadgeHeight = sizingData.productTileFrameBadgeHeight.dp
    override val priceInfoIcon = sizingData.priceInfoIcon.dp
    override val pageControlButton = sizingData.pageControlButton.dp
    /**
     * The page control width, height, button and the four dot sizes are independent numbers. If
     * the dots should fit inside pageControlSizeHeight, that has to hold in the data, because no
     * line here checks it.
     */
    override val pageControlSizeWidth = sizingData.pageControlSizeWidth.dp
    override val pageControlSizeHeight = sizingData.pageControlSizeHeight.dp
    override val pageControlButtonIcon = sizingData.pageControlButtonIcon.dp
    override val pageControlNavDotLarge = sizingData.pageControlNavDotLarge.dp
    override val pageControlNavDotMed = sizingData.pageControlNavDotMed.dp
    override val pageControlNavDotSmall = sizingData.pageControlNavDotSmall.dp
    override val pageControlNavDotLast = sizingData.pageControlNavDotLast.dp
    override val orderSummaryLineItemWidth = sizingData.orderSummaryLineItemWidth.dp
    override val offerTileHeaderLogoSize = sizingData.offerTileHeaderLogoSize.dp
    override val offerTileImageHeight = sizingData.offerTileImageHeight.dp
    override val offerTileStandardWidth = sizingData.offerTileStandardWidth.dp
    override val offerTileLargeWidth = sizingData.offerTileLargeWidth.dp
    override val offerTileImageAreaHeight = sizingData.offerTileImageAreaHeight.dp
    override val offerTileProductImageSize = sizingData.offerTileProductImageSize.dp
    override val offerTileProductDetailImageSize = sizingData.offerTileProductDetailImageSize.dp
    override val offerTileHeroImageSize = sizingData.offerTileHeroImageSize.dp
    // The data holds this width as a whole number
    override val offerTileChallengeHeroImageWidth = sizingData.offerTileChallengeHeroImageWidth.dp
    override val offerTileChallengeProductImageSize = sizingData.offerTileChallengeProductImageSize.dp
    override val offerTileChallengeHeroImageHeight = sizingData.offerTileChallengeHeroImageHeight.dp
    override val offerTileMiniImageSize = sizingData.offerTileMiniImageSize.dp
    override val offerTileMiniHeight = sizingData.offerTileMiniHeight.dp
    /**
     * offerTileMiniWidthMin, offerTileMiniWidthMax and offerTileMiniWidth are converted
     * independently. No line clamps offerTileMiniWidth between the other two or checks the order
     * of min and max. A record with min 200 and max 150 therefore yields 200.dp and 150.dp exactly
     * as given.
     */
    override val offerTileMiniWidthMin = sizingData.offerTileMiniWidthMin.dp
    override val offerTileMiniWidthMax = sizingData.offerTileMiniWidthMax.dp
    override val offerTileMiniWidth = sizingData.offerTileMiniWidth.dp
    override val offerTileChallengeMiniWidth = sizingData.offerTileChallengeMiniWidth.dp
    override val offerTileChallengeMiniHeight = sizingData.offerTileChallengeMiniHeight.dp
    override val offerTileChallengeMiniStampHeight = sizingData.offerTileChallengeMiniStampHeight.dp
    /**
     * menuImageSizeLarge and menuImageWidthLargeWide here, and menutileImageSizeLarge and
     * menutileImageWidthLargeWide further down, read four distinct fields. They are not aliases,
     * so each pair can differ.
     */
    override val menutileImageSizeDefault = sizingData.menutileImageSizeDefault.dp
    override val menuImageSizeWide = sizingData.menuImageSizeWide.dp
    override val menuImageSizeLarge = sizingData.menuImageSizeLarge.dp
    override val menuImageWidthLargeWide = sizingData.menuImageWidthLargeWide.dp
    override val logoScrollerLogoWidth = sizingData.logoScrollerLogoWidth.dp
    override val logoScrollerLogoHeight = sizingData.logoScrollerLogoHeight.dp
    override val imageGridOneUpWidth = sizingData.imageGridOneUpWidth.dp
    override val imageGridTwoUpWidth = sizingData.imageGridTwoUpWidth.dp
    override val imageGridThreeUpWidth = sizingData.imageGridThreeUpWidth.dp
    override val imageGalleryDefaultSquare = sizingData.imageGalleryDefaultSquare.dp
    override val imageGalleryDefaultRectangle = sizingData.imageGalleryDefaultRectangle.dp
    override val imageGalleryLargeSquare = sizingData.imageGalleryLargeSquare.dp
    override val imageGalleryLargeRectangle = sizingData.imageGalleryLargeRectangle.dp
    override val iconButtonIconSize = sizingData.iconButtonIconSize.dp
    override val iconButtonSize = sizingData.iconButtonSize.dp
    override val iconButtonLargeSize = sizingData.iconButtonLargeSize.dp
    override val fulfillmentIconStatus = sizingData.fulfillmentIconStatus.dp
    override val fulfillmentIconInfo = sizingData.fulfillmentIconInfo.dp
    override val fulfillmentImage = sizingData.fulfillmentImage.dp
    override val fulfillmentIcon = sizingData.fulfillmentIcon.dp
    override val formIconSize = sizingData.formIconSize.dp
    override val filtersIconSize = sizingData.filtersIconSize.dp
    override val dialogIconDefault = sizingData.dialogIconDefault.dp
    override val controlIcon = sizingData.controlIcon.dp
    override val cardImageHeight = sizingData.cardImageHeight.dp
    override val cardImageWidth = sizingData.cardImageWidth.dp
    override val cardVerticalContentHeight = sizingData.cardVerticalContentHeight.dp
    override val cardHorizontalStandardContentHeight = sizingData.cardHorizontalStandardContentHeight.dp
    override val cardHorizontalShortContentHeight = sizingData.cardHorizontalShortContentHeight.dp
    override val cardMiniInfoImage = sizingData.cardMiniInfoImage.dp
    override val cardInfoImage = sizingData.cardInfoImage.dp
    override val cardInfoIcon = sizingData.cardInfoIcon.dp
    override val cardInfoWidth = sizingData.cardInfoWidth.dp
    /**
     * cardMinWidth and cardMaxWidth follow the same unchecked min and max rule as the offer tile
     * widths above.
     */
    override val cardMinWidth = sizingData.cardMinWidth.dp
    override val cardMaxWidth = sizingData.cardMaxWidth.dp
    override val canvasHeaderLogoHeight = sizingData.canvasHeaderLogoHeight.dp
    override val canvasHeaderCampaignTopImageHeight = sizingData.canvasHeaderCampaignTopImageHeight.dp
    override val canvasHeaderCampaignLogoHeight = sizingData.canvasHeaderCampaignLogoHeight.dp
    override val canvasHeaderCampaignGradientHeight = sizingData.canvasHeaderCampaignGradientHeight.dp
    override val buttonIconSize = sizingData.buttonIconSize.dp
    override val buttonUtilityHeight = sizingData.buttonUtilityHeight.dp
    override val buttonMinWidth = sizingData.buttonMinWidth.dp
    override val buttonMenuHeight = sizingData.buttonMenuHeight.dp
    override val buttonViewAllIconSize = sizingData.buttonViewAllIconSize.dp
    override val buttonViewAllButtonSize = sizingData.buttonViewAllButtonSize.dp
    override val tableMinWidth = sizingData.tableMinWidth.dp
    override val bannerImageHeight = sizingData.bannerImageHeight.dp
    override val bannerSpotlightImageHeight = sizingData.bannerSpotlightImageHeight.dp
    override val bannerSpotlightContentMinHeight = sizingData.bannerSpotlightContentMinHeight.dp
    /**
     * The spotlightScrollerImage properties and the bannerSpotlightScrollerImage properties lower
     * down read separate fields. A mobile maximum of 320 in one field leaves the other name at
     * whatever its own field holds.
     */
    override val spotlightScrollerImageMobileMax = sizingData.spotlightScrollerImageMobileMax.dp
    override val spotlightScrollerImageTabletMax = sizingData.spotlightScrollerImageTabletMax.dp
    override val spotlightScrollerImageTabletMin = sizingData.spotlightScrollerImageTabletMin.dp
    override val badgeIconSize = sizingData.badgeIconSize.dp
    override val dealbadgeIconSize = sizingData.dealbadgeIconSize.dp
    override val productMessageIconSize = sizingData.productMessageIconSize.dp
    override val alertIcon = sizingData.alertIcon.dp
    override val actionSheetOfferImageHeight = sizingData.actionSheetOfferImageHeight.dp
    override val accordionIconSize = sizingData.accordionIconSize.dp
    override val atlIconSize = sizingData.atlIconSize.dp
    override val atlIconSize2 = sizingData.atlIconSize2.dp
    override val atlIconSizeDetail = sizingData.atlIconSizeDetail.dp
    override val atlButtonSize = sizingData.atlButtonSize.dp
    override val atlDetailButtonHeight = sizingData.atlDetailButtonHeight.dp
    override val atlDetailButtonWidth = sizingData.atlDetailButtonWidth.dp
    override val atcIconSize = sizingData.atcIconSize.dp
    override val atcButtonSize = sizingData.atcButtonSize.dp
    override val atcFullButtonHeight = sizingData.atcFullButtonHeight.dp
    override val atcFullQuantWidth = sizingData.atcFullQuantWidth.dp
    override val atcFullQuantHeight = sizingData.atcFullQuantHeight.dp
    override val atcCartButtonWidth = sizingData.atcCartButtonWidth.dp
    override val atcCartButtonQuant = sizingData.atcCartButtonQuant.dp
    override val linkIconSize = sizingData.linkIconSize.dp
    override val badgeIconSizeSmall = sizingData.badgeIconSizeSmall.dp
    override val badgeIconSizeLarge = sizingData.badgeIconSizeLarge.dp
    /**
     * From here on each property spells out its Dp type. dp already returns Dp, so behaviour is
     * unchanged, but the compiler would reject the line if its expression ever produced another
     * type. atcFullButtonSize is separate from atcFullButtonHeight above and reads its own field.
     */
    override val atcFullButtonSize: Dp = sizingData.atcFullButtonSize.dp
    override val productTileProductInfoHeight: Dp = sizingData.productTileProductInfoHeight.dp
    override val bannerSpotlightScrollerImageMobileMax: Dp = sizingData.bannerSpotlightScrollerImageMobileMax.dp
    override val bannerSpotlightScrollerImageTabletMax: Dp = sizingData.bannerSpotlightScrollerImageTabletMax.dp
    override val bannerSpotlightScrollerImageTabletMin: Dp = sizingData.bannerSpotlightScrollerImageTabletMin.dp
    override val appBarIcon: Dp = sizingData.appBarIcon.dp
    override val appBarSearchIcon: Dp = sizingData.appBarSearchIcon.dp
    override val appBarIconSmall: Dp = sizingData.appBarIconSmall.dp
    /**
     * appBarHeight and appBarHeightScroll are two fixed values. Choosing between them, or blending
     * them while scrolling, is left to whatever reads the theme.
     */
    override val appBarHeight: Dp = sizingData.appBarHeight.dp
    override val appBarHeightScroll: Dp = sizingData.appBarHeightScroll.dp
    override val menutileImageSizeLarge: Dp = sizingData.menutileImageSizeLarge.dp
    override val menutileImageWidthWide: Dp = sizingData.menutileImageWidthWide.dp
    override val menutileImageWidthLargeWide: Dp = sizingData.menutileImageWidthLargeWide.dp
    override val paragraphIconSmall: Dp = sizingData.paragraphIconSmall.dp
    override val paragraphIconMedium: Dp = sizingData.paragraphIconMedium.dp
    override val searchQueryIconSize: Dp = sizingData.searchQueryIconSize.dp
    override val searchQueryImageSize: Dp = sizingData.searchQueryImageSize.dp
    override val searchLeftIndicatorSize: Dp = sizingData.searchLeftIndicatorSize.dp
    override val headerLogoHeight: Dp = sizingData.headerLogoHeight.dp
    /**
     * Each IAB min and max pair is two unrelated conversions. A zero in the data gives 0.dp, and a
     * negative number gives a negative Dp, because dp performs no range check.
     */
    override val iabLeaderboardMin: Dp = sizingData.iabLeaderboardMin.dp
    override val iabLeaderboardMax: Dp = sizingData.iabLeaderboardMax.dp
    override val iabMbannerMin: Dp = sizingData.iabMbannerMin.dp
    override val iabMbannerMax: Dp = sizingData.iabMbannerMax.dp
    /**
     * The number in each imageSize name is only part of the name. The Dp comes entirely from the
     * matching data field, so imageSize40 equals 40.dp only if the record holds 40 in that field.
     */
    override val imageSize40: Dp = sizingData.imageSize40.dp
    override val imageSize50: Dp = sizingData.imageSize50.dp
    override val imageSize60: Dp = sizingData.imageSize60.dp
    override val imageSize70: Dp = sizingData.imageSize70.dp
    override val imageSize80: Dp = sizingData.imageSize80.dp
    override val imageSize90: Dp = sizingData.imageSize90.dp
    override val imageSize100: Dp = sizingData.imageSize100.dp
    override val imageSize110: Dp = sizingData.imageSize110.dp
    override val imageSize120: Dp = sizingData.imageSize120.dp
    override val imageSize130: Dp = sizingData.imageSize130.dp
    override val imageSize140: Dp = sizingData.imageSize140.dp
    override val imageSize150: Dp = sizingData.imageSize150.dp
    override val imageSize160: Dp = sizingData.imageSize160.dp
    override val imageSize170: Dp = sizingData.imageSize170.dp
    override val imageSize180: Dp = sizingData.imageSize180.dp
    override val imageSize190: Dp = sizingData.imageSize190.dp
    /**
     * The series ends at imageSize200. Adding another step needs a member in LdSizingThemeV2 for
     * it to override, a field in SdmSizingV2Data for it to read, and a line here in the same
     * pattern.
     */
    override val imageSize200: Dp = sizingData.imageSize200.dp

}

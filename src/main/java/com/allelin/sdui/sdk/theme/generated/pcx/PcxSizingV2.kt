/*
 * Turns a bag of plain numeric sizing values into the Compose Dp values that the LdSizingThemeV2
 * contract asks for. Each overridden property reads the field of PcxSizingV2Data with the same
 * name and applies the Compose dp extension to it. The conversion runs once, while the object is
 * built, so later reads return stored Dp values and never look at the data again. No value is
 * checked, clamped or derived from another, so this class only changes the unit type and the data
 * object decides every number.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * Implements LdSizingThemeV2, so code that takes the interface can receive this class. A different
 * data object gives different sizes while callers stay the same.
 */
class PcxSizingV2(
    sizingData: PcxSizingV2Data = PcxSizingV2Data()
) : LdSizingThemeV2 {
    /**
     * Each val here is initialized in declaration order during construction, so changing a field
     * of sizingData after the object exists has no effect here. For example, a field holding 16
     * becomes 16.dp, which is Dp(16f).
     */
    override val iconsizexs = sizingData.iconsizexs.dp
    override val iconsizes = sizingData.iconsizes.dp
    override val iconsizem = sizingData.iconsizem.dp
    override val iconsizel = sizingData.iconsizel.dp
    override val iconsizexl = sizingData.iconsizexl.dp
    override val iconsize2xl = sizingData.iconsize2xl.dp
    /**
     * The dp extension imported from androidx.compose.ui.unit accepts Int, Float and Double, so
     * each data field must be one of those types. Changing a field to another numeric type keeps
     * this line compiling only if it stays within those three.
     */
    override val variantsSelectedRing = sizingData.variantsSelectedRing.dp
    override val variantsSwatch = sizingData.variantsSwatch.dp
    override val variantsDropdownIcon = sizingData.variantsDropdownIcon.dp
    override val navChipIconSize = sizingData.navChipIconSize.dp
    /**
     * The switch size and the two background dimensions are separate values with no relation
     * enforced here, so a background smaller than the switch passes through unchanged.
     */
    override val switchSize = sizingData.switchSize.dp
    override val switchBackgroundHeight = sizingData.switchBackgroundHeight.dp
    override val switchBackgroundWidth = sizingData.switchBackgroundWidth.dp
    override val swapAndSaveIconSize = sizingData.swapAndSaveIconSize.dp
    override val swapAndSaveHeaderIconSize = sizingData.swapAndSaveHeaderIconSize.dp
    override val swapAndSaveImageSize = sizingData.swapAndSaveImageSize.dp
    /**
     * Logo height and width are copied independently, so their aspect ratio is set only by the
     * data values.
     */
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
    /**
     * The circle and the icon inside it come from separate fields, and this class makes no check
     * that the icon fits inside the circle.
     */
    override val shoppingListItemCircle = sizingData.shoppingListItemCircle.dp
    override val shoppingListItemImage = sizingData.shoppingListItemImage.dp
    override val shoppingListItemRemoveIcon = sizingData.shoppingListItemRemoveIcon.dp
    override val shoppingListItemCircleIcon = sizingData.shoppingListItemCircleIcon.dp
    override val shoppingListItemPriceMaxWidth = sizingData.shoppingListItemPriceMaxWidth.dp
    /**
     * queryIconSize and searchQueryIconSize further down read different data fields, so they can
     * hold different numbers, and changing one leaves the other as it is.
     */
    override val queryIconSize = sizingData.queryIconSize.dp
    override val queryImageSize = sizingData.queryImageSize.dp
    override val leftIndicatorSize = sizingData.leftIndicatorSize.dp
    override val radioButtonSize = sizingData.radioButtonSize.dp
    override val progressStampStamperSize = sizingData.progressStampStamperSize.dp
    /**
     * The overall tile height is not computed from the section heights that follow it, so editing
     * a section height does not change this value.
     */
    override val productTileHeight = sizingData.productTileHeight.dp
    override val productTileImageHeight = sizingData.productTileImageHeight.dp
    /**
     * This property and productTileProductInfoHeight below are filled from two distinct data
     * fields and are not linked, so each must be set on its own.
     */
    override val productTileProductInfoHeght = sizingData.productTileProductInfoHeght.dp
    override val productTilePricingHeight = sizingData.productTilePricingHeight.dp
    override val productTileInventoryHeight = sizingData.productTileInventoryHeight.dp
    override val productTilePackageStarHeight = sizingData.productTilePackageStarHeight.dp
    /**
     * Minimum widths are stored as Dp values here, and any enforcement as a constraint happens
     * wherever the value is used.
     */
    override val productTileTextMinWidth = sizingData.productTileTextMinWidth.dp
    override val productTilePriceMinWidth = sizingData.productTilePriceMinWidth.dp
    override val miniProductTileHeight = sizingData.miniProductTileHeight.dp
    override val miniProductTileImageSize = sizingData.miniProductTileImageSize.dp
    override val productTileFrameBadgeHeight = sizingData.productTileFrameBadgeHeight.dp
    override val priceInfoIcon = sizingData.priceInfoIcon.dp
    /**
     * The page control sizes are copied one by one, and nothing here orders the dot sizes from
     * large to small.
     */
    override val pageControlButton = sizingData.pageControlButton.dp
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
    /**
     * The dp access sits on the next line, and Kotlin still reads it as a call on this expression
     * because a line that starts with a dot continues the previous one.
     */
    override val offerTileChallengeHeroImageWidth = sizingData.offerTileChallengeHeroImageWidth
        .dp
    override val offerTileChallengeProductImageSize = sizingData.offerTileChallengeProductImageSize.dp
    override val offerTileChallengeHeroImageHeight = sizingData.offerTileChallengeHeroImageHeight.dp
    override val offerTileMiniImageSize = sizingData.offerTileMiniImageSize.dp
    override val offerTileMiniHeight = sizingData.offerTileMiniHeight.dp
    /**
     * The min, max and plain mini widths are three unrelated fields, so the data object alone must
     * keep min at or below max, because no clamp happens here.
     */
    override val offerTileMiniWidthMin = sizingData.offerTileMiniWidthMin.dp
    override val offerTileMiniWidthMax = sizingData.offerTileMiniWidthMax.dp
    override val offerTileMiniWidth = sizingData.offerTileMiniWidth.dp
    override val offerTileChallengeMiniWidth = sizingData.offerTileChallengeMiniWidth.dp
    override val offerTileChallengeMiniHeight = sizingData.offerTileChallengeMiniHeight.dp
    override val offerTileChallengeMiniStampHeight = sizingData.offerTileChallengeMiniStampHeight.dp
    override val menutileImageSizeDefault = sizingData.menutileImageSizeDefault.dp
    override val menuImageSizeWide = sizingData.menuImageSizeWide.dp
    override val menuImageSizeLarge = sizingData.menuImageSizeLarge.dp
    override val menuImageWidthLargeWide = sizingData.menuImageWidthLargeWide.dp
    override val logoScrollerLogoWidth = sizingData.logoScrollerLogoWidth.dp
    override val logoScrollerLogoHeight = sizingData.logoScrollerLogoHeight.dp
    /**
     * The one-up, two-up and three-up widths are taken as given and are not computed by dividing a
     * total width.
     */
    override val imageGridOneUpWidth = sizingData.imageGridOneUpWidth.dp
    override val imageGridTwoUpWidth = sizingData.imageGridTwoUpWidth.dp
    override val imageGridThreeUpWidth = sizingData.imageGridThreeUpWidth.dp
    override val imageGalleryDefaultSquare = sizingData.imageGalleryDefaultSquare.dp
    override val imageGalleryDefaultRectangle = sizingData.imageGalleryDefaultRectangle.dp
    override val imageGalleryLargeSquare = sizingData.imageGalleryLargeSquare.dp
    override val imageGalleryLargeRectangle = sizingData.imageGalleryLargeRectangle.dp
    /**
     * The icon size and the button size are independent, so an icon larger than its button is not
     * stopped here.
     */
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
    /**
     * Card min and max widths further down are likewise copied without comparison, which means an
     * empty or negative value in the data reaches callers as a Dp with that same value.
     */
    override val cardImageHeight = sizingData.cardImageHeight.dp
    override val cardImageWidth = sizingData.cardImageWidth.dp
    override val cardVerticalContentHeight = sizingData.cardVerticalContentHeight.dp
    override val cardHorizontalStandardContentHeight = sizingData.cardHorizontalStandardContentHeight.dp
    override val cardHorizontalShortContentHeight = sizingData.cardHorizontalShortContentHeight.dp
    override val cardMiniInfoImage = sizingData.cardMiniInfoImage.dp
    override val cardInfoImage = sizingData.cardInfoImage.dp
    override val cardInfoIcon = sizingData.cardInfoIcon.dp
    override val cardInfoWidth = sizingData.cardInfoWidth.dp
    override val cardMinWidth = sizingData.cardMinWidth.dp
    override val cardMaxWidth = sizingData.cardMaxWidth.dp
    override val canvasHeaderLogoHeight = sizingData.canvasHeaderLogoHeight.dp
    override val canvasHeaderCampaignTopImageHeight = sizingData.canvasHeaderCampaignTopImageHeight.dp
    override val canvasHeaderCampaignLogoHeight = sizingData.canvasHeaderCampaignLogoHeight.dp
    override val canvasHeaderCampaignGradientHeight = sizingData.canvasHeaderCampaignGradientHeight.dp
    /**
     * Button values follow the same one-field-to-one-property mapping, so adding a new button size
     * means adding a field to the data class, a member to the interface and a line here.
     */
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
     * spotlightScroller values and the bannerSpotlightScroller values further down come from
     * separate fields, so keeping them equal is up to the data.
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
    /**
     * atlIconSize and atlIconSize2 are distinct fields with no relation in this class.
     */
    override val atlIconSize = sizingData.atlIconSize.dp
    override val atlIconSize2 = sizingData.atlIconSize2.dp
    override val atlIconSizeDetail = sizingData.atlIconSizeDetail.dp
    override val atlButtonSize = sizingData.atlButtonSize.dp
    override val atlDetailButtonHeight = sizingData.atlDetailButtonHeight.dp
    override val atlDetailButtonWidth = sizingData.atlDetailButtonWidth.dp
    /**
     * The add-to-cart sizes are mapped like the rest, and atcFullButtonSize appears separately
     * further down with its own field.
     */
    override val atcIconSize = sizingData.atcIconSize.dp
    override val atcButtonSize = sizingData.atcButtonSize.dp
    override val atcFullButtonHeight = sizingData.atcFullButtonHeight.dp
    override val atcFullQuantWidth = sizingData.atcFullQuantWidth.dp
    override val atcFullQuantHeight = sizingData.atcFullQuantHeight.dp
    override val atcCartButtonWidth = sizingData.atcCartButtonWidth.dp
    override val atcCartButtonQuant = sizingData.atcCartButtonQuant.dp
    /**
     * The small and large badge icon sizes sit beside badgeIconSize above, and no order among the
     * three is checked.
     */
    override val badgeIconSizeSmall = sizingData.badgeIconSizeSmall.dp
    override val badgeIconSizeLarge = sizingData.badgeIconSizeLarge.dp
    override val linkIconSize = sizingData.linkIconSize.dp
    override val productTileProductInfoHeight = sizingData.productTileProductInfoHeight.dp
    override val atcFullButtonSize = sizingData.atcFullButtonSize.dp
    override val bannerSpotlightScrollerImageMobileMax = sizingData.bannerSpotlightScrollerImageMobileMax.dp
    override val bannerSpotlightScrollerImageTabletMax = sizingData.bannerSpotlightScrollerImageTabletMax.dp
    override val bannerSpotlightScrollerImageTabletMin = sizingData.bannerSpotlightScrollerImageTabletMin.dp
    /**
     * App bar heights for the resting and scrolled states come from two fields, and nothing here
     * switches between them.
     */
    override val appBarIcon = sizingData.appBarIcon.dp
    override val appBarSearchIcon = sizingData.appBarSearchIcon.dp
    override val appBarIconSmall = sizingData.appBarIconSmall.dp
    override val appBarHeight = sizingData.appBarHeight.dp
    override val appBarHeightScroll = sizingData.appBarHeightScroll.dp
    /**
     * menutile and menu image sizes above are parallel fields, so changing one set does not update
     * the other.
     */
    override val menutileImageSizeLarge = sizingData.menutileImageSizeLarge.dp
    override val menutileImageWidthWide = sizingData.menutileImageWidthWide.dp
    override val menutileImageWidthLargeWide = sizingData.menutileImageWidthLargeWide.dp
    override val paragraphIconSmall = sizingData.paragraphIconSmall.dp
    override val paragraphIconMedium = sizingData.paragraphIconMedium.dp
    override val searchQueryIconSize = sizingData.searchQueryIconSize.dp
    override val searchQueryImageSize = sizingData.searchQueryImageSize.dp
    override val searchLeftIndicatorSize = sizingData.searchLeftIndicatorSize.dp
    override val headerLogoHeight = sizingData.headerLogoHeight.dp
    /**
     * The leaderboard and mobile banner min and max pairs are copied without checking that min is
     * at or below max.
     */
    override val iabLeaderboardMin = sizingData.iabLeaderboardMin.dp
    override val iabLeaderboardMax = sizingData.iabLeaderboardMax.dp
    override val iabMbannerMin = sizingData.iabMbannerMin.dp
    override val iabMbannerMax = sizingData.iabMbannerMax.dp
    /**
     * The digits in these property names are not used to compute anything, so each size is
     * whatever its data field holds, converted with dp like the others.
     */
    override val imageSize40 = sizingData.imageSize40.dp
    override val imageSize50 = sizingData.imageSize50.dp
    override val imageSize60 = sizingData.imageSize60.dp
    override val imageSize70 = sizingData.imageSize70.dp
    override val imageSize80 = sizingData.imageSize80.dp
    override val imageSize90 = sizingData.imageSize90.dp
    override val imageSize100 = sizingData.imageSize100.dp
    override val imageSize110 = sizingData.imageSize110.dp
    override val imageSize120 = sizingData.imageSize120.dp
    override val imageSize130 = sizingData.imageSize130.dp
    override val imageSize140 = sizingData.imageSize140.dp
    override val imageSize150 = sizingData.imageSize150.dp
    override val imageSize160 = sizingData.imageSize160.dp
    override val imageSize170 = sizingData.imageSize170.dp
    override val imageSize180 = sizingData.imageSize180.dp
    override val imageSize190 = sizingData.imageSize190.dp
    /**
     * As with every property in this class, the Dp is fixed once construction finishes, so
     * changing sizes at runtime needs a new PcxSizingV2 instance built from new data.
     */
    override val imageSize200 = sizingData.imageSize200.dp
}

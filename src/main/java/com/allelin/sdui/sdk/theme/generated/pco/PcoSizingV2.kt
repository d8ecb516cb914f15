/*
 * Builds the PCO implementation of the LdSizingThemeV2 sizing contract. It reads one raw number
 * per token from a PcoSizingV2Data instance and turns it into a Compose Dp with the dp extension.
 * Every property is a val whose initializer runs once, top to bottom, when the object is
 * constructed, so the Dp values are a snapshot of the data at that moment. The constructor
 * argument is used only inside these initializers and is not kept as a field. The no-argument
 * constructor falls back to a freshly built default PcoSizingV2Data, and no property reads
 * another, so their order does not affect any result.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * ld_sizing_v2
 */
class PcoSizingV2(sizingData: PcoSizingV2Data = PcoSizingV2Data()): LdSizingThemeV2 {
    // =======Generated Section===================================================
    override val iconsizexs: Dp = sizingData.iconsizexs.dp

    /**
     * Each line here only tags a number with a unit: a data value of 16 becomes 16.dp, which is
     * Dp(16f). Conversion to pixels happens later, wherever a Density is applied.
     */
    override val iconsizes: Dp = sizingData.iconsizes.dp

    override val iconsizem: Dp = sizingData.iconsizem.dp

    override val iconsizel: Dp = sizingData.iconsizel.dp

    override val iconsizexl: Dp = sizingData.iconsizexl.dp

    /**
     * The xs to 2xl icon steps are read independently. No ordering between them is checked, so if
     * the data gave iconsizem a smaller value than iconsizes, both would pass through unchanged.
     */
    override val iconsize2xl: Dp = sizingData.iconsize2xl.dp

    override val variantsSelectedRing: Dp = sizingData.variantsSelectedRing.dp

    override val variantsSwatch: Dp = sizingData.variantsSwatch.dp

    override val variantsDropdownIcon: Dp = sizingData.variantsDropdownIcon.dp

    override val navChipIconSize: Dp = sizingData.navChipIconSize.dp

    /**
     * switchSize and the two switch background dimensions come from three separate data fields.
     * Nothing here relates them, for example by checking that the width exceeds the height.
     */
    override val switchSize: Dp = sizingData.switchSize.dp

    override val switchBackgroundHeight: Dp = sizingData.switchBackgroundHeight.dp

    override val switchBackgroundWidth: Dp = sizingData.switchBackgroundWidth.dp

    override val swapAndSaveIconSize: Dp = sizingData.swapAndSaveIconSize.dp

    override val swapAndSaveHeaderIconSize: Dp = sizingData.swapAndSaveHeaderIconSize.dp

    override val swapAndSaveImageSize: Dp = sizingData.swapAndSaveImageSize.dp

    override val storeIdentifierLogoHeight: Dp = sizingData.storeIdentifierLogoHeight.dp

    override val storeIdentifierLogoWidth: Dp = sizingData.storeIdentifierLogoWidth.dp

    override val starSmall: Dp = sizingData.starSmall.dp

    override val starLarge: Dp = sizingData.starLarge.dp

    override val snackbarIconLarge: Dp = sizingData.snackbarIconLarge.dp

    override val snackbarIcon: Dp = sizingData.snackbarIcon.dp

    /**
     * The skeleton sizes follow the same copy pattern. A zero in the data yields Dp(0f) rather
     * than a fallback, because no value is validated or defaulted in this class.
     */
    override val skeletonProductTileImage: Dp = sizingData.skeletonProductTileImage.dp

    override val skeletonButtonHeight: Dp = sizingData.skeletonButtonHeight.dp

    override val skeletonLargeTitle: Dp = sizingData.skeletonLargeTitle.dp

    override val skeletonTitle1: Dp = sizingData.skeletonTitle1.dp

    override val skeletonTitle2: Dp = sizingData.skeletonTitle2.dp

    override val skeletonBodyText: Dp = sizingData.skeletonBodyText.dp

    override val skeletonSmallText: Dp = sizingData.skeletonSmallText.dp

    override val shoppingListItemCircle: Dp = sizingData.shoppingListItemCircle.dp

    override val shoppingListItemImage: Dp = sizingData.shoppingListItemImage.dp

    override val shoppingListItemRemoveIcon: Dp = sizingData.shoppingListItemRemoveIcon.dp

    override val shoppingListItemCircleIcon: Dp = sizingData.shoppingListItemCircleIcon.dp

    /**
     * No clamping is done for this max width; the data number is copied into a Dp, and any
     * limiting happens wherever the value is applied.
     */
    override val shoppingListItemPriceMaxWidth: Dp = sizingData.shoppingListItemPriceMaxWidth.dp

    override val queryIconSize: Dp = sizingData.queryIconSize.dp

    override val queryImageSize: Dp = sizingData.queryImageSize.dp

    override val leftIndicatorSize: Dp = sizingData.leftIndicatorSize.dp

    override val radioButtonSize: Dp = sizingData.radioButtonSize.dp

    override val progressStampStamperSize: Dp = sizingData.progressStampStamperSize.dp

    override val productTileHeight: Dp = sizingData.productTileHeight.dp

    override val productTileImageHeight: Dp = sizingData.productTileImageHeight.dp

    /**
     * This property and productTileProductInfoHeight in the Derived Section each read their own
     * data field. Changing one of them in PcoSizingV2Data leaves the other as it was.
     */
    override val productTileProductInfoHeght: Dp = sizingData.productTileProductInfoHeght.dp

    override val productTilePricingHeight: Dp = sizingData.productTilePricingHeight.dp

    override val productTileInventoryHeight: Dp = sizingData.productTileInventoryHeight.dp

    override val productTilePackageStarHeight: Dp = sizingData.productTilePackageStarHeight.dp

    /**
     * The min widths for text and price are plain values; no minimum is enforced at this point.
     */
    override val productTileTextMinWidth: Dp = sizingData.productTileTextMinWidth.dp

    override val productTilePriceMinWidth: Dp = sizingData.productTilePriceMinWidth.dp

    override val miniProductTileHeight: Dp = sizingData.miniProductTileHeight.dp

    override val miniProductTileImageSize: Dp = sizingData.miniProductTileImageSize.dp

    override val productTileFrameBadgeHeight: Dp = sizingData.productTileFrameBadgeHeight.dp

    override val priceInfoIcon: Dp = sizingData.priceInfoIcon.dp

    override val pageControlButton: Dp = sizingData.pageControlButton.dp

    override val pageControlSizeWidth: Dp = sizingData.pageControlSizeWidth.dp

    override val pageControlSizeHeight: Dp = sizingData.pageControlSizeHeight.dp

    override val pageControlButtonIcon: Dp = sizingData.pageControlButtonIcon.dp

    /**
     * The four nav dot sizes are separate tokens. Their relative sizes depend entirely on the
     * data, not on any rule in this class.
     */
    override val pageControlNavDotLarge: Dp = sizingData.pageControlNavDotLarge.dp

    override val pageControlNavDotMed: Dp = sizingData.pageControlNavDotMed.dp

    override val pageControlNavDotSmall: Dp = sizingData.pageControlNavDotSmall.dp

    override val pageControlNavDotLast: Dp = sizingData.pageControlNavDotLast.dp

    override val orderSummaryLineItemWidth: Dp = sizingData.orderSummaryLineItemWidth.dp

    override val offerTileHeaderLogoSize: Dp = sizingData.offerTileHeaderLogoSize.dp

    override val offerTileImageHeight: Dp = sizingData.offerTileImageHeight.dp

    override val offerTileStandardWidth: Dp = sizingData.offerTileStandardWidth.dp

    override val offerTileLargeWidth: Dp = sizingData.offerTileLargeWidth.dp

    override val offerTileImageAreaHeight: Dp = sizingData.offerTileImageAreaHeight.dp

    override val offerTileProductImageSize: Dp = sizingData.offerTileProductImageSize.dp

    override val offerTileProductDetailImageSize: Dp = sizingData.offerTileProductDetailImageSize.dp

    override val offerTileHeroImageSize: Dp = sizingData.offerTileHeroImageSize.dp

    /**
     * Unlike its neighbours, this field goes through toFloat before dp, so the Dp is built from
     * the Float form of the source value. For example, a source of 328 becomes 328f and then
     * Dp(328f).
     */
    override val offerTileChallengeHeroImageWidth: Dp = sizingData.offerTileChallengeHeroImageWidth.toFloat().dp

    override val offerTileChallengeProductImageSize: Dp = sizingData.offerTileChallengeProductImageSize.dp

    override val offerTileChallengeHeroImageHeight: Dp = sizingData.offerTileChallengeHeroImageHeight.dp

    override val offerTileMiniImageSize: Dp = sizingData.offerTileMiniImageSize.dp

    override val offerTileMiniHeight: Dp = sizingData.offerTileMiniHeight.dp

    /**
     * The mini offer tile min and max widths are read separately from offerTileMiniWidth. Nothing
     * checks that min is no larger than max or that the fixed width lies between them.
     */
    override val offerTileMiniWidthMin: Dp = sizingData.offerTileMiniWidthMin.dp

    override val offerTileMiniWidthMax: Dp = sizingData.offerTileMiniWidthMax.dp

    override val offerTileMiniWidth: Dp = sizingData.offerTileMiniWidth.dp

    override val offerTileChallengeMiniWidth: Dp = sizingData.offerTileChallengeMiniWidth.dp

    override val offerTileChallengeMiniHeight: Dp = sizingData.offerTileChallengeMiniHeight.dp

    override val offerTileChallengeMiniStampHeight: Dp = sizingData.offerTileChallengeMiniStampHeight.dp

    override val menutileImageSizeDefault: Dp = sizingData.menutileImageSizeDefault.dp

    override val menuImageSizeWide: Dp = sizingData.menuImageSizeWide.dp

    override val menuImageSizeLarge: Dp = sizingData.menuImageSizeLarge.dp

    override val menuImageWidthLargeWide: Dp = sizingData.menuImageWidthLargeWide.dp

    override val logoScrollerLogoWidth: Dp = sizingData.logoScrollerLogoWidth.dp

    override val logoScrollerLogoHeight: Dp = sizingData.logoScrollerLogoHeight.dp

    /**
     * The one-up, two-up and three-up grid widths are each taken straight from data. None is
     * computed by dividing another width here.
     */
    override val imageGridOneUpWidth: Dp = sizingData.imageGridOneUpWidth.dp

    override val imageGridTwoUpWidth: Dp = sizingData.imageGridTwoUpWidth.dp

    override val imageGridThreeUpWidth: Dp = sizingData.imageGridThreeUpWidth.dp

    override val imageGalleryDefaultSquare: Dp = sizingData.imageGalleryDefaultSquare.dp

    override val imageGalleryDefaultRectangle: Dp = sizingData.imageGalleryDefaultRectangle.dp

    override val imageGalleryLargeSquare: Dp = sizingData.imageGalleryLargeSquare.dp

    override val imageGalleryLargeRectangle: Dp = sizingData.imageGalleryLargeRectangle.dp

    override val iconButtonIconSize: Dp = sizingData.iconButtonIconSize.dp

    override val iconButtonSize: Dp = sizingData.iconButtonSize.dp

    override val iconButtonLargeSize: Dp = sizingData.iconButtonLargeSize.dp

    override val fulfillmentIconStatus: Dp = sizingData.fulfillmentIconStatus.dp

    override val fulfillmentIconInfo: Dp = sizingData.fulfillmentIconInfo.dp

    override val fulfillmentImage: Dp = sizingData.fulfillmentImage.dp

    override val fulfillmentIcon: Dp = sizingData.fulfillmentIcon.dp

    override val formIconSize: Dp = sizingData.formIconSize.dp

    override val filtersIconSize: Dp = sizingData.filtersIconSize.dp

    override val dialogIconDefault: Dp = sizingData.dialogIconDefault.dp

    /**
     * controlIcon, like the other icon tokens, is a single direct read with no fallback to the
     * general iconsize scale.
     */
    override val controlIcon: Dp = sizingData.controlIcon.dp

    override val cardImageHeight: Dp = sizingData.cardImageHeight.dp

    override val cardImageWidth: Dp = sizingData.cardImageWidth.dp

    override val cardVerticalContentHeight: Dp = sizingData.cardVerticalContentHeight.dp

    override val cardHorizontalStandardContentHeight: Dp = sizingData.cardHorizontalStandardContentHeight.dp

    override val cardHorizontalShortContentHeight: Dp = sizingData.cardHorizontalShortContentHeight.dp

    override val cardMiniInfoImage: Dp = sizingData.cardMiniInfoImage.dp

    override val cardInfoImage: Dp = sizingData.cardInfoImage.dp

    override val cardInfoIcon: Dp = sizingData.cardInfoIcon.dp

    override val cardInfoWidth: Dp = sizingData.cardInfoWidth.dp

    /**
     * cardMinWidth and cardMaxWidth form a pair whose consistency rests on the data, because this
     * class copies each one without comparison.
     */
    override val cardMinWidth: Dp = sizingData.cardMinWidth.dp

    override val cardMaxWidth: Dp = sizingData.cardMaxWidth.dp

    override val canvasHeaderLogoHeight: Dp = sizingData.canvasHeaderLogoHeight.dp

    override val canvasHeaderCampaignTopImageHeight: Dp = sizingData.canvasHeaderCampaignTopImageHeight.dp

    override val canvasHeaderCampaignLogoHeight: Dp = sizingData.canvasHeaderCampaignLogoHeight.dp

    override val canvasHeaderCampaignGradientHeight: Dp = sizingData.canvasHeaderCampaignGradientHeight.dp

    override val buttonIconSize: Dp = sizingData.buttonIconSize.dp

    override val buttonUtilityHeight: Dp = sizingData.buttonUtilityHeight.dp

    /**
     * buttonMinWidth is only a number here; it constrains nothing until a consumer uses it as a
     * minimum.
     */
    override val buttonMinWidth: Dp = sizingData.buttonMinWidth.dp

    override val buttonMenuHeight: Dp = sizingData.buttonMenuHeight.dp

    override val buttonViewAllIconSize: Dp = sizingData.buttonViewAllIconSize.dp

    override val buttonViewAllButtonSize: Dp = sizingData.buttonViewAllButtonSize.dp

    override val tableMinWidth: Dp = sizingData.tableMinWidth.dp

    override val bannerImageHeight: Dp = sizingData.bannerImageHeight.dp

    override val bannerSpotlightImageHeight: Dp = sizingData.bannerSpotlightImageHeight.dp

    override val bannerSpotlightContentMinHeight: Dp = sizingData.bannerSpotlightContentMinHeight.dp

    /**
     * These three spotlight scroller tokens and the bannerSpotlightScroller ones in the Derived
     * Section read different data fields, so they can diverge if the data sets them differently.
     */
    override val spotlightScrollerImageMobileMax: Dp = sizingData.spotlightScrollerImageMobileMax.dp

    override val spotlightScrollerImageTabletMax: Dp = sizingData.spotlightScrollerImageTabletMax.dp

    override val spotlightScrollerImageTabletMin: Dp = sizingData.spotlightScrollerImageTabletMin.dp

    /**
     * badgeIconSize is independent of badgeIconSizeSmall and badgeIconSizeLarge further down; each
     * of the three has its own data field.
     */
    override val badgeIconSize: Dp = sizingData.badgeIconSize.dp
    
    override val dealbadgeIconSize: Dp = sizingData.dealbadgeIconSize.dp

    override val productMessageIconSize: Dp = sizingData.productMessageIconSize.dp

    override val appBarIcon: Dp = sizingData.appBarIcon.dp

    override val appBarSearchIcon: Dp = sizingData.appBarSearchIcon.dp

    override val appBarIconSmall: Dp = sizingData.appBarIconSmall.dp

    /**
     * appBarHeight and appBarHeightScroll are two fixed values; which one applies, and any
     * animation between them, is left to the code that reads the theme.
     */
    override val appBarHeight: Dp = sizingData.appBarHeight.dp

    override val appBarHeightScroll: Dp = sizingData.appBarHeightScroll.dp

    override val alertIcon: Dp = sizingData.alertIcon.dp

    override val actionSheetOfferImageHeight: Dp = sizingData.actionSheetOfferImageHeight.dp

    override val accordionIconSize: Dp = sizingData.accordionIconSize.dp

    /**
     * atlIconSize2 is a separate token from atlIconSize, read the same way, with no arithmetic
     * linking the two.
     */
    override val atlIconSize: Dp = sizingData.atlIconSize.dp

    override val atlIconSize2: Dp = sizingData.atlIconSize2.dp

    override val atlIconSizeDetail: Dp = sizingData.atlIconSizeDetail.dp

    override val atlButtonSize: Dp = sizingData.atlButtonSize.dp

    override val atlDetailButtonHeight: Dp = sizingData.atlDetailButtonHeight.dp

    override val atlDetailButtonWidth: Dp = sizingData.atlDetailButtonWidth.dp

    override val atcIconSize: Dp = sizingData.atcIconSize.dp

    override val atcButtonSize: Dp = sizingData.atcButtonSize.dp

    override val atcFullButtonHeight: Dp = sizingData.atcFullButtonHeight.dp

    /**
     * The full quantity control width and height are separate reads, so the aspect of that control
     * is whatever the two data values give.
     */
    override val atcFullQuantWidth: Dp = sizingData.atcFullQuantWidth.dp

    override val atcFullQuantHeight: Dp = sizingData.atcFullQuantHeight.dp

    override val atcCartButtonWidth: Dp = sizingData.atcCartButtonWidth.dp

    override val atcCartButtonQuant: Dp = sizingData.atcCartButtonQuant.dp

    override val linkIconSize: Dp = sizingData.linkIconSize.dp

    override val badgeIconSizeSmall: Dp = sizingData.badgeIconSizeSmall.dp

    /**
     * To add a token, the interface must declare it, the data class must hold a matching field,
     * and a line of this same form goes here. Without the interface member, override fails to
     * compile, and without the data field, the read fails.
     */
    override val badgeIconSizeLarge: Dp = sizingData.badgeIconSizeLarge.dp

    // =======Derived Section===================================================
    override val productTileProductInfoHeight: Dp = sizingData.productTileProductInfoHeight.dp

    /**
     * Derived Section values are read with the same one-field pattern as above. No arithmetic
     * happens in this class, so any relation to a Generated Section token comes from how
     * PcoSizingV2Data fills the field.
     */
    override val bannerSpotlightScrollerImageMobileMax: Dp = sizingData.bannerSpotlightScrollerImageMobileMax.dp

    override val bannerSpotlightScrollerImageTabletMax: Dp = sizingData.bannerSpotlightScrollerImageTabletMax.dp

    override val bannerSpotlightScrollerImageTabletMin: Dp = sizingData.bannerSpotlightScrollerImageTabletMin.dp

    /**
     * atcFullButtonSize is not computed from atcFullButtonHeight here; the two are separate reads.
     */
    override val atcFullButtonSize: Dp = sizingData.atcFullButtonSize.dp

    /**
     * The menutile image tokens sit beside the menuImage ones from the Generated Section, and each
     * pair reads distinct data fields.
     */
    override val menutileImageSizeLarge: Dp = sizingData.menutileImageSizeLarge.dp

    override val menutileImageWidthWide: Dp = sizingData.menutileImageWidthWide.dp

    override val menutileImageWidthLargeWide: Dp = sizingData.menutileImageWidthLargeWide.dp

    override val paragraphIconSmall: Dp = sizingData.paragraphIconSmall.dp

    override val paragraphIconMedium: Dp = sizingData.paragraphIconMedium.dp

    /**
     * searchQueryIconSize and searchQueryImageSize do not reuse queryIconSize or queryImageSize;
     * changing those data fields does not move these.
     */
    override val searchQueryIconSize: Dp = sizingData.searchQueryIconSize.dp

    override val searchQueryImageSize: Dp = sizingData.searchQueryImageSize.dp

    override val searchLeftIndicatorSize: Dp = sizingData.searchLeftIndicatorSize.dp

    /**
     * headerLogoHeight is separate from canvasHeaderLogoHeight and is read from its own field.
     */
    override val headerLogoHeight: Dp = sizingData.headerLogoHeight.dp

    /**
     * The leaderboard min and max pair is copied without checking that min does not exceed max,
     * and the same holds for the mbanner pair below.
     */
    override val iabLeaderboardMin: Dp = sizingData.iabLeaderboardMin.dp

    override val iabLeaderboardMax: Dp = sizingData.iabLeaderboardMax.dp

    override val iabMbannerMin: Dp = sizingData.iabMbannerMin.dp

    override val iabMbannerMax: Dp = sizingData.iabMbannerMax.dp

    /**
     * The number in each imageSize name plays no part in the code. The Dp comes only from the
     * matching data field, so imageSize40 equals 40.dp only if the data holds 40.
     */
    override val imageSize40: Dp = sizingData.imageSize40.dp

    override val imageSize50: Dp = sizingData.imageSize50.dp

    override val imageSize60: Dp = sizingData.imageSize60.dp

    override val imageSize70: Dp = sizingData.imageSize70.dp

    override val imageSize80: Dp = sizingData.imageSize80.dp

    override val imageSize90: Dp = sizingData.imageSize90.dp

    /**
     * As with the rest of this ladder, no step is derived from its neighbour; each is an
     * independent copy.
     */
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
     * imageSize200 is the last initializer to run. If a property were ever computed from another
     * property of this class, the source would have to be declared above it, because initializers
     * run in declaration order.
     */
    override val imageSize200: Dp = sizingData.imageSize200.dp
}

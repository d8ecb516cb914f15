package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * Adapts a PcxSizingV2Data to the LdSizingThemeV2 interface by copying each value once at
 * construction. The sizingData parameter is not a val, so the instance keeps no reference to it. A
 * later change to that object does not reach an existing PcxSizingV2, and a new instance must be
 * built instead. Called with no arguments, it takes every size from the defaults of
 * PcxSizingV2Data().
 */
class PcxSizingV2(
    sizingData: PcxSizingV2Data = PcxSizingV2Data()
) : LdSizingThemeV2 {
    /**
     * Each override takes the type of its data field, and Kotlin only compiles it if that type
     * fits the type the interface declares. A data field that changes type therefore breaks the
     * build here rather than at the call site. The trailing .dp further down is the one place
     * where a value is converted.
     */
    override val iconsizexs = sizingData.iconsizexs
    override val iconsizes = sizingData.iconsizes
    override val iconsizem = sizingData.iconsizem
    override val iconsizel = sizingData.iconsizel
    override val iconsizexl = sizingData.iconsizexl
    override val iconsize2xl = sizingData.iconsize2xl
    override val variantsSelectedRing = sizingData.variantsSelectedRing
    override val variantsSwatch = sizingData.variantsSwatch
    override val variantsDropdownIcon = sizingData.variantsDropdownIcon
    override val navChipIconSize = sizingData.navChipIconSize
    override val switchSize = sizingData.switchSize
    override val switchBackgroundHeight = sizingData.switchBackgroundHeight
    override val switchBackgroundWidth = sizingData.switchBackgroundWidth
    override val swapAndSaveIconSize = sizingData.swapAndSaveIconSize
    override val swapAndSaveHeaderIconSize = sizingData.swapAndSaveHeaderIconSize
    override val swapAndSaveImageSize = sizingData.swapAndSaveImageSize
    override val storeIdentifierLogoHeight = sizingData.storeIdentifierLogoHeight
    override val storeIdentifierLogoWidth = sizingData.storeIdentifierLogoWidth
    override val starSmall = sizingData.starSmall
    override val starLarge = sizingData.starLarge
    override val snackbarIconLarge = sizingData.snackbarIconLarge
    override val snackbarIcon = sizingData.snackbarIcon
    override val skeletonProductTileImage = sizingData.skeletonProductTileImage
    override val skeletonButtonHeight = sizingData.skeletonButtonHeight
    override val skeletonLargeTitle = sizingData.skeletonLargeTitle
    override val skeletonTitle1 = sizingData.skeletonTitle1
    override val skeletonTitle2 = sizingData.skeletonTitle2
    override val skeletonBodyText = sizingData.skeletonBodyText
    override val skeletonSmallText = sizingData.skeletonSmallText
    override val shoppingListItemCircle = sizingData.shoppingListItemCircle
    override val shoppingListItemImage = sizingData.shoppingListItemImage
    override val shoppingListItemRemoveIcon = sizingData.shoppingListItemRemoveIcon
    override val shoppingListItemCircleIcon = sizingData.shoppingListItemCircleIcon
    override val shoppingListItemPriceMaxWidth = sizingData.shoppingListItemPriceMaxWidth
    override val queryIconSize = sizingData.queryIconSize
    override val queryImageSize = sizingData.queryImageSize
    override val leftIndicatorSize = sizingData.leftIndicatorSize
    override val radioButtonSize = sizingData.radioButtonSize
    override val progressStampStamperSize = sizingData.progressStampStamperSize
    override val productTileHeight = sizingData.productTileHeight
    override val productTileImageHeight = sizingData.productTileImageHeight
    /**
     * This and productTileProductInfoHeight are both overridden, each from its own data field. The
     * two can hold different sizes, and editing one leaves the other unchanged.
     */
    override val productTileProductInfoHeght = sizingData.productTileProductInfoHeght
    override val productTilePricingHeight = sizingData.productTilePricingHeight
    override val productTileInventoryHeight = sizingData.productTileInventoryHeight
    override val productTilePackageStarHeight = sizingData.productTilePackageStarHeight
    override val productTileTextMinWidth = sizingData.productTileTextMinWidth
    override val productTilePriceMinWidth = sizingData.productTilePriceMinWidth
    override val miniProductTileHeight = sizingData.miniProductTileHeight
    override val miniProductTileImageSize = sizingData.miniProductTileImageSize
    override val productTileFrameBadgeHeight = sizingData.productTileFrameBadgeHeight
    override val priceInfoIcon = sizingData.priceInfoIcon
    override val pageControlButton = sizingData.pageControlButton
    override val pageControlSizeWidth = sizingData.pageControlSizeWidth
    override val pageControlSizeHeight = sizingData.pageControlSizeHeight
    override val pageControlButtonIcon = sizingData.pageControlButtonIcon
    override val pageControlNavDotLarge = sizingData.pageControlNavDotLarge
    override val pageControlNavDotMed = sizingData.pageControlNavDotMed
    override val pageControlNavDotSmall = sizingData.pageControlNavDotSmall
    override val pageControlNavDotLast = sizingData.pageControlNavDotLast
    override val orderSummaryLineItemWidth = sizingData.orderSummaryLineItemWidth
    override val offerTileHeaderLogoSize = sizingData.offerTileHeaderLogoSize
    override val offerTileImageHeight = sizingData.offerTileImageHeight
    override val offerTileStandardWidth = sizingData.offerTileStandardWidth
    override val offerTileLargeWidth = sizingData.offerTileLargeWidth
    override val offerTileImageAreaHeight = sizingData.offerTileImageAreaHeight
    override val offerTileProductImageSize = sizingData.offerTileProductImageSize
    override val offerTileProductDetailImageSize = sizingData.offerTileProductDetailImageSize
    override val offerTileHeroImageSize = sizingData.offerTileHeroImageSize
    /**
     * Unlike the properties around it, this value is converted here with .dp, so the data field is
     * a plain number and this property is a Dp. For example, a data value of 120 becomes 120.dp.
     * If the data field is changed to hold a Dp already, this call must be removed, because .dp is
     * defined for Int, Float and Double only.
     */
    override val offerTileChallengeHeroImageWidth = sizingData.offerTileChallengeHeroImageWidth
        .dp
    override val offerTileChallengeProductImageSize = sizingData.offerTileChallengeProductImageSize
    override val offerTileChallengeHeroImageHeight = sizingData.offerTileChallengeHeroImageHeight
    override val offerTileMiniImageSize = sizingData.offerTileMiniImageSize
    override val offerTileMiniHeight = sizingData.offerTileMiniHeight
    /**
     * offerTileMiniWidthMin and offerTileMiniWidthMax are copied as given, and nothing here checks
     * that the minimum is no larger than the maximum.
     */
    override val offerTileMiniWidthMin = sizingData.offerTileMiniWidthMin
    override val offerTileMiniWidthMax = sizingData.offerTileMiniWidthMax
    override val offerTileMiniWidth = sizingData.offerTileMiniWidth
    override val offerTileChallengeMiniWidth = sizingData.offerTileChallengeMiniWidth
    override val offerTileChallengeMiniHeight = sizingData.offerTileChallengeMiniHeight
    override val offerTileChallengeMiniStampHeight = sizingData.offerTileChallengeMiniStampHeight
    override val menutileImageSizeDefault = sizingData.menutileImageSizeDefault
    /**
     * The menu* and menutile* sizes come from separate data fields, even where their names are
     * alike. Changing menuImageSizeLarge does not change menutileImageSizeLarge.
     */
    override val menuImageSizeWide = sizingData.menuImageSizeWide
    override val menuImageSizeLarge = sizingData.menuImageSizeLarge
    override val menuImageWidthLargeWide = sizingData.menuImageWidthLargeWide
    override val logoScrollerLogoWidth = sizingData.logoScrollerLogoWidth
    override val logoScrollerLogoHeight = sizingData.logoScrollerLogoHeight
    override val imageGridOneUpWidth = sizingData.imageGridOneUpWidth
    override val imageGridTwoUpWidth = sizingData.imageGridTwoUpWidth
    override val imageGridThreeUpWidth = sizingData.imageGridThreeUpWidth
    override val imageGalleryDefaultSquare = sizingData.imageGalleryDefaultSquare
    override val imageGalleryDefaultRectangle = sizingData.imageGalleryDefaultRectangle
    override val imageGalleryLargeSquare = sizingData.imageGalleryLargeSquare
    override val imageGalleryLargeRectangle = sizingData.imageGalleryLargeRectangle
    override val iconButtonIconSize = sizingData.iconButtonIconSize
    override val iconButtonSize = sizingData.iconButtonSize
    override val iconButtonLargeSize = sizingData.iconButtonLargeSize
    override val fulfillmentIconStatus = sizingData.fulfillmentIconStatus
    override val fulfillmentIconInfo = sizingData.fulfillmentIconInfo
    override val fulfillmentImage = sizingData.fulfillmentImage
    override val fulfillmentIcon = sizingData.fulfillmentIcon
    override val formIconSize = sizingData.formIconSize
    override val filtersIconSize = sizingData.filtersIconSize
    override val dialogIconDefault = sizingData.dialogIconDefault
    override val controlIcon = sizingData.controlIcon
    override val cardImageHeight = sizingData.cardImageHeight
    override val cardImageWidth = sizingData.cardImageWidth
    override val cardVerticalContentHeight = sizingData.cardVerticalContentHeight
    override val cardHorizontalStandardContentHeight = sizingData.cardHorizontalStandardContentHeight
    override val cardHorizontalShortContentHeight = sizingData.cardHorizontalShortContentHeight
    override val cardMiniInfoImage = sizingData.cardMiniInfoImage
    override val cardInfoImage = sizingData.cardInfoImage
    override val cardInfoIcon = sizingData.cardInfoIcon
    override val cardInfoWidth = sizingData.cardInfoWidth
    /**
     * cardMinWidth and cardMaxWidth are passed through unchecked, so any ordering between them
     * must hold in the data.
     */
    override val cardMinWidth = sizingData.cardMinWidth
    override val cardMaxWidth = sizingData.cardMaxWidth
    override val canvasHeaderLogoHeight = sizingData.canvasHeaderLogoHeight
    override val canvasHeaderCampaignTopImageHeight = sizingData.canvasHeaderCampaignTopImageHeight
    override val canvasHeaderCampaignLogoHeight = sizingData.canvasHeaderCampaignLogoHeight
    override val canvasHeaderCampaignGradientHeight = sizingData.canvasHeaderCampaignGradientHeight
    override val buttonIconSize = sizingData.buttonIconSize
    override val buttonUtilityHeight = sizingData.buttonUtilityHeight
    override val buttonMinWidth = sizingData.buttonMinWidth
    override val buttonMenuHeight = sizingData.buttonMenuHeight
    override val buttonViewAllIconSize = sizingData.buttonViewAllIconSize
    override val buttonViewAllButtonSize = sizingData.buttonViewAllButtonSize
    override val tableMinWidth = sizingData.tableMinWidth
    override val bannerImageHeight = sizingData.bannerImageHeight
    override val bannerSpotlightImageHeight = sizingData.bannerSpotlightImageHeight
    override val bannerSpotlightContentMinHeight = sizingData.bannerSpotlightContentMinHeight
    /**
     * The spotlightScroller* values and the bannerSpotlightScroller* values further down are read
     * from distinct data fields. They may differ, and each set has to be kept up to date on its
     * own.
     */
    override val spotlightScrollerImageMobileMax = sizingData.spotlightScrollerImageMobileMax
    override val spotlightScrollerImageTabletMax = sizingData.spotlightScrollerImageTabletMax
    /**
     * The tablet minimum is taken as is, with no comparison against
     * spotlightScrollerImageTabletMax.
     */
    override val spotlightScrollerImageTabletMin = sizingData.spotlightScrollerImageTabletMin
    override val badgeIconSize = sizingData.badgeIconSize
    override val dealbadgeIconSize = sizingData.dealbadgeIconSize
    override val productMessageIconSize = sizingData.productMessageIconSize
    override val alertIcon = sizingData.alertIcon
    override val actionSheetOfferImageHeight = sizingData.actionSheetOfferImageHeight
    override val accordionIconSize = sizingData.accordionIconSize
    override val atlIconSize = sizingData.atlIconSize
    override val atlIconSize2 = sizingData.atlIconSize2
    override val atlIconSizeDetail = sizingData.atlIconSizeDetail
    override val atlButtonSize = sizingData.atlButtonSize
    override val atlDetailButtonHeight = sizingData.atlDetailButtonHeight
    override val atlDetailButtonWidth = sizingData.atlDetailButtonWidth
    override val atcIconSize = sizingData.atcIconSize
    override val atcButtonSize = sizingData.atcButtonSize
    override val atcFullButtonHeight = sizingData.atcFullButtonHeight
    override val atcFullQuantWidth = sizingData.atcFullQuantWidth
    override val atcFullQuantHeight = sizingData.atcFullQuantHeight
    override val atcCartButtonWidth = sizingData.atcCartButtonWidth
    override val atcCartButtonQuant = sizingData.atcCartButtonQuant
    override val badgeIconSizeSmall = sizingData.badgeIconSizeSmall
    override val badgeIconSizeLarge = sizingData.badgeIconSizeLarge
    override val linkIconSize = sizingData.linkIconSize
    /**
     * Separate from productTileProductInfoHeght above, so a size set for one is not seen through
     * the other.
     */
    override val productTileProductInfoHeight = sizingData.productTileProductInfoHeight
    override val atcFullButtonSize = sizingData.atcFullButtonSize
    override val bannerSpotlightScrollerImageMobileMax = sizingData.bannerSpotlightScrollerImageMobileMax
    override val bannerSpotlightScrollerImageTabletMax = sizingData.bannerSpotlightScrollerImageTabletMax
    override val bannerSpotlightScrollerImageTabletMin = sizingData.bannerSpotlightScrollerImageTabletMin
    override val appBarIcon = sizingData.appBarIcon
    override val appBarSearchIcon = sizingData.appBarSearchIcon
    override val appBarIconSmall = sizingData.appBarIconSmall
    override val appBarHeight = sizingData.appBarHeight
    override val appBarHeightScroll = sizingData.appBarHeightScroll
    override val menutileImageSizeLarge = sizingData.menutileImageSizeLarge
    override val menutileImageWidthWide = sizingData.menutileImageWidthWide
    override val menutileImageWidthLargeWide = sizingData.menutileImageWidthLargeWide
    override val paragraphIconSmall = sizingData.paragraphIconSmall
    override val paragraphIconMedium = sizingData.paragraphIconMedium
    /**
     * searchQueryIconSize, searchQueryImageSize and searchLeftIndicatorSize come from their own
     * data fields. They do not follow queryIconSize, queryImageSize or leftIndicatorSize.
     */
    override val searchQueryIconSize = sizingData.searchQueryIconSize
    override val searchQueryImageSize = sizingData.searchQueryImageSize
    override val searchLeftIndicatorSize = sizingData.searchLeftIndicatorSize
    override val headerLogoHeight = sizingData.headerLogoHeight
    /**
     * The IAB leaderboard and banner bounds are copied without any check that each Min is at most
     * its Max.
     */
    override val iabLeaderboardMin = sizingData.iabLeaderboardMin
    override val iabLeaderboardMax = sizingData.iabLeaderboardMax
    override val iabMbannerMin = sizingData.iabMbannerMin
    override val iabMbannerMax = sizingData.iabMbannerMax
    /**
     * The imageSize* properties are copied like any other field. The number in each name is not
     * used to compute its value, so what each one holds depends only on the data.
     */
    override val imageSize40 = sizingData.imageSize40
    override val imageSize50 = sizingData.imageSize50
    override val imageSize60 = sizingData.imageSize60
    override val imageSize70 = sizingData.imageSize70
    override val imageSize80 = sizingData.imageSize80
    override val imageSize90 = sizingData.imageSize90
    override val imageSize100 = sizingData.imageSize100
    override val imageSize110 = sizingData.imageSize110
    override val imageSize120 = sizingData.imageSize120
    override val imageSize130 = sizingData.imageSize130
    override val imageSize140 = sizingData.imageSize140
    override val imageSize150 = sizingData.imageSize150
    override val imageSize160 = sizingData.imageSize160
    override val imageSize170 = sizingData.imageSize170
    override val imageSize180 = sizingData.imageSize180
    override val imageSize190 = sizingData.imageSize190
    override val imageSize200 = sizingData.imageSize200
}

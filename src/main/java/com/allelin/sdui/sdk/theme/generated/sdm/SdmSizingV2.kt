package com.allelin.sdui.sdk.theme.generated.sdm

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * Implements LdSizingThemeV2 by copying each size from sizingData into its own property. Every
 * initializer runs once, at construction, so the theme keeps the values it was built with. With no
 * argument, the values come from a default SdmSizingV2Data().
 */
class SdmSizingV2(sizingData: SdmSizingV2Data = SdmSizingV2Data()): LdSizingThemeV2 {

    /**
     * Values pass through unchecked: nothing here enforces ranges, non-negative sizes or any
     * relation between fields. Whatever the data holds is what the theme reports.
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
     * This and productTileProductInfoHeight below are separate overrides, each read from its own
     * data field. Changing one in the data leaves the other as it was, so they can differ.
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
    // The data holds this width as a whole number
    override val offerTileChallengeHeroImageWidth = sizingData.offerTileChallengeHeroImageWidth.dp
    override val offerTileChallengeProductImageSize = sizingData.offerTileChallengeProductImageSize
    override val offerTileChallengeHeroImageHeight = sizingData.offerTileChallengeHeroImageHeight
    override val offerTileMiniImageSize = sizingData.offerTileMiniImageSize
    override val offerTileMiniHeight = sizingData.offerTileMiniHeight
    /**
     * The Min and Max pair here, like the other Min/Max pairs in this class, is copied as given.
     * Nothing here requires Min to be at most Max.
     */
    override val offerTileMiniWidthMin = sizingData.offerTileMiniWidthMin
    override val offerTileMiniWidthMax = sizingData.offerTileMiniWidthMax
    override val offerTileMiniWidth = sizingData.offerTileMiniWidth
    override val offerTileChallengeMiniWidth = sizingData.offerTileChallengeMiniWidth
    override val offerTileChallengeMiniHeight = sizingData.offerTileChallengeMiniHeight
    override val offerTileChallengeMiniStampHeight = sizingData.offerTileChallengeMiniStampHeight
    override val menutileImageSizeDefault = sizingData.menutileImageSizeDefault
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
     * The spotlightScrollerImage* values and the bannerSpotlightScrollerImage* values further down
     * come from distinct data fields. Each pair has to be set on its own.
     */
    override val spotlightScrollerImageMobileMax = sizingData.spotlightScrollerImageMobileMax
    override val spotlightScrollerImageTabletMax = sizingData.spotlightScrollerImageTabletMax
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
    override val linkIconSize = sizingData.linkIconSize
    override val badgeIconSizeSmall = sizingData.badgeIconSizeSmall
    override val badgeIconSizeLarge = sizingData.badgeIconSizeLarge
    /**
     * From here on each property names Dp as its type, while the lines above let it be inferred
     * from the data field. Both forms must still match the type LdSizingThemeV2 declares. The
     * explicit type also makes a mismatch with the data field fail to compile at this line.
     */
    override val atcFullButtonSize: Dp = sizingData.atcFullButtonSize
    override val productTileProductInfoHeight: Dp = sizingData.productTileProductInfoHeight
    override val bannerSpotlightScrollerImageMobileMax: Dp = sizingData.bannerSpotlightScrollerImageMobileMax
    override val bannerSpotlightScrollerImageTabletMax: Dp = sizingData.bannerSpotlightScrollerImageTabletMax
    override val bannerSpotlightScrollerImageTabletMin: Dp = sizingData.bannerSpotlightScrollerImageTabletMin
    override val appBarIcon: Dp = sizingData.appBarIcon
    override val appBarSearchIcon: Dp = sizingData.appBarSearchIcon
    override val appBarIconSmall: Dp = sizingData.appBarIconSmall
    override val appBarHeight: Dp = sizingData.appBarHeight
    override val appBarHeightScroll: Dp = sizingData.appBarHeightScroll
    override val menutileImageSizeLarge: Dp = sizingData.menutileImageSizeLarge
    override val menutileImageWidthWide: Dp = sizingData.menutileImageWidthWide
    override val menutileImageWidthLargeWide: Dp = sizingData.menutileImageWidthLargeWide
    override val paragraphIconSmall: Dp = sizingData.paragraphIconSmall
    override val paragraphIconMedium: Dp = sizingData.paragraphIconMedium
    /**
     * searchQueryIconSize, searchQueryImageSize and searchLeftIndicatorSize each come from their
     * own data field. They are not tied to queryIconSize, queryImageSize or leftIndicatorSize
     * above.
     */
    override val searchQueryIconSize: Dp = sizingData.searchQueryIconSize
    override val searchQueryImageSize: Dp = sizingData.searchQueryImageSize
    override val searchLeftIndicatorSize: Dp = sizingData.searchLeftIndicatorSize
    override val headerLogoHeight: Dp = sizingData.headerLogoHeight
    override val iabLeaderboardMin: Dp = sizingData.iabLeaderboardMin
    override val iabLeaderboardMax: Dp = sizingData.iabLeaderboardMax
    override val iabMbannerMin: Dp = sizingData.iabMbannerMin
    override val iabMbannerMax: Dp = sizingData.iabMbannerMax
    /**
     * The number in each imageSize name does not set its value. Each one returns whatever the
     * matching data field holds, so a data change can make a name and its size disagree.
     */
    override val imageSize40: Dp = sizingData.imageSize40
    override val imageSize50: Dp = sizingData.imageSize50
    override val imageSize60: Dp = sizingData.imageSize60
    override val imageSize70: Dp = sizingData.imageSize70
    override val imageSize80: Dp = sizingData.imageSize80
    override val imageSize90: Dp = sizingData.imageSize90
    override val imageSize100: Dp = sizingData.imageSize100
    override val imageSize110: Dp = sizingData.imageSize110
    override val imageSize120: Dp = sizingData.imageSize120
    override val imageSize130: Dp = sizingData.imageSize130
    override val imageSize140: Dp = sizingData.imageSize140
    override val imageSize150: Dp = sizingData.imageSize150
    override val imageSize160: Dp = sizingData.imageSize160
    override val imageSize170: Dp = sizingData.imageSize170
    override val imageSize180: Dp = sizingData.imageSize180
    override val imageSize190: Dp = sizingData.imageSize190
    override val imageSize200: Dp = sizingData.imageSize200

}

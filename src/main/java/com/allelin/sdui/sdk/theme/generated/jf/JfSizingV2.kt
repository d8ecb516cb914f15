/*
 * Converts a set of raw sizing numbers into Compose Dp values and exposes them through the
 * LdSizingThemeV2 interface. The constructor takes a JfSizingV2Data, or builds a default one, and
 * every property reads exactly one same-named field from it and applies the Compose dp extension.
 * Each override is a stored val with an initializer, not a getter, so all conversion happens once,
 * while the object is constructed. No property reads another, so declaration order has no effect
 * on the values and no call order is needed after construction.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * With no argument, the data object is built from its own defaults, so JfSizingV2() yields
 * whatever sizes JfSizingV2Data declares by default. The parameter is a plain constructor
 * parameter, not a property, so the instance keeps only the converted Dp values and no reference
 * to the data object. If that object's fields changed after construction, these values would not
 * follow.
 */
class JfSizingV2(sizingData: JfSizingV2Data = JfSizingV2Data()) : LdSizingThemeV2 {

    // Sizing - Icons
    override val iconsizexs = sizingData.iconsizexs.dp
    /**
     * The steps from xs to 2xl are ordered only by their names. Nothing here checks that each step
     * is larger than the one before, so whatever the data holds passes straight through.
     */
    override val iconsizes = sizingData.iconsizes.dp
    override val iconsizem = sizingData.iconsizem.dp
    override val iconsizel = sizingData.iconsizel.dp
    override val iconsizexl = sizingData.iconsizexl.dp
    override val iconsize2xl = sizingData.iconsize2xl.dp
    // Sizing - Variants
    override val variantsSelectedRing = sizingData.variantsSelectedRing.dp
    override val variantsSwatch = sizingData.variantsSwatch.dp
    override val variantsDropdownIcon = sizingData.variantsDropdownIcon.dp
    // Sizing - Nav Chip
    override val navChipIconSize = sizingData.navChipIconSize.dp
    // Sizing - Switch
    override val switchSize = sizingData.switchSize.dp
    /**
     * switchSize is read independently of the two background dimensions. None of the three is
     * derived from another, so any proportion between them has to be kept in the data.
     */
    override val switchBackgroundHeight = sizingData.switchBackgroundHeight.dp
    override val switchBackgroundWidth = sizingData.switchBackgroundWidth.dp
    // Sizing - Swap and Save
    override val swapAndSaveIconSize = sizingData.swapAndSaveIconSize.dp
    override val swapAndSaveHeaderIconSize = sizingData.swapAndSaveHeaderIconSize.dp
    override val swapAndSaveImageSize = sizingData.swapAndSaveImageSize.dp
    // Sizing - Store Identifier Logo
    override val storeIdentifierLogoHeight = sizingData.storeIdentifierLogoHeight.dp
    override val storeIdentifierLogoWidth = sizingData.storeIdentifierLogoWidth.dp
    // Sizing - Star
    override val starSmall = sizingData.starSmall.dp
    override val starLarge = sizingData.starLarge.dp
    // Sizing - Snackbar
    override val snackbarIconLarge = sizingData.snackbarIconLarge.dp
    override val snackbarIcon = sizingData.snackbarIcon.dp
    // Sizing - Skeleton
    override val skeletonProductTileImage = sizingData.skeletonProductTileImage.dp
    /**
     * The skeleton heights are separate fields, one per text style or element. None is computed
     * from the real typography or button sizes, so they only match if the data keeps them matched.
     */
    override val skeletonButtonHeight = sizingData.skeletonButtonHeight.dp
    override val skeletonLargeTitle = sizingData.skeletonLargeTitle.dp
    override val skeletonTitle1 = sizingData.skeletonTitle1.dp
    override val skeletonTitle2 = sizingData.skeletonTitle2.dp
    override val skeletonBodyText = sizingData.skeletonBodyText.dp
    override val skeletonSmallText = sizingData.skeletonSmallText.dp
    // Sizing - Shopping List Item
    override val shoppingListItemCircle = sizingData.shoppingListItemCircle.dp
    override val shoppingListItemImage = sizingData.shoppingListItemImage.dp
    override val shoppingListItemRemoveIcon = sizingData.shoppingListItemRemoveIcon.dp
    override val shoppingListItemCircleIcon = sizingData.shoppingListItemCircleIcon.dp
    /**
     * A max width is a Dp like any other. This class only stores it, and any capping is applied by
     * code that reads the value.
     */
    override val shoppingListItemPriceMaxWidth = sizingData.shoppingListItemPriceMaxWidth.dp
    // Sizing - Query
    override val queryIconSize = sizingData.queryIconSize.dp
    override val queryImageSize = sizingData.queryImageSize.dp
    // Sizing - Left Indicator
    override val leftIndicatorSize = sizingData.leftIndicatorSize.dp
    // Sizing - Radio Button
    override val radioButtonSize = sizingData.radioButtonSize.dp
    // Sizing - Progress Stamp Stamper
    override val progressStampStamperSize = sizingData.progressStampStamperSize.dp
    // Sizing - Product Tile
    override val productTileHeight = sizingData.productTileHeight.dp
    override val productTileImageHeight = sizingData.productTileImageHeight.dp
    /**
     * This property reads only its identically spelled data field. It is independent of
     * productTileProductInfoHeight further down, so the two can hold different values, and editing
     * one data field does not change the other.
     */
    override val productTileProductInfoHeght = sizingData.productTileProductInfoHeght.dp
    override val productTilePricingHeight = sizingData.productTilePricingHeight.dp
    override val productTileInventoryHeight = sizingData.productTileInventoryHeight.dp
    override val productTilePackageStarHeight = sizingData.productTilePackageStarHeight.dp
    /**
     * The minimum widths are passed through without comparison to productTileHeight or any other
     * tile dimension.
     */
    override val productTileTextMinWidth = sizingData.productTileTextMinWidth.dp
    override val productTilePriceMinWidth = sizingData.productTilePriceMinWidth.dp
    // Sizing - Mini Product Tile
    override val miniProductTileHeight = sizingData.miniProductTileHeight.dp
    override val miniProductTileImageSize = sizingData.miniProductTileImageSize.dp
    // Sizing - Product Tile Frame Badge
    override val productTileFrameBadgeHeight = sizingData.productTileFrameBadgeHeight.dp
    // Sizing - Price Info Icon
    override val priceInfoIcon = sizingData.priceInfoIcon.dp
    // Sizing - Page Control
    override val pageControlButton = sizingData.pageControlButton.dp
    /**
     * Width and height are separate fields, so a non-square control size comes from the data, not
     * from anything computed here.
     */
    override val pageControlSizeWidth = sizingData.pageControlSizeWidth.dp
    override val pageControlSizeHeight = sizingData.pageControlSizeHeight.dp
    override val pageControlButtonIcon = sizingData.pageControlButtonIcon.dp
    /**
     * The four nav-dot sizes are independent fields. This class neither orders them nor chooses
     * between them; which dot uses which size is decided by callers.
     */
    override val pageControlNavDotLarge = sizingData.pageControlNavDotLarge.dp
    override val pageControlNavDotMed = sizingData.pageControlNavDotMed.dp
    override val pageControlNavDotSmall = sizingData.pageControlNavDotSmall.dp
    override val pageControlNavDotLast = sizingData.pageControlNavDotLast.dp
    // Sizing - Order Summary
    override val orderSummaryLineItemWidth = sizingData.orderSummaryLineItemWidth.dp
    // Sizing - Offer Tile
    override val offerTileHeaderLogoSize = sizingData.offerTileHeaderLogoSize.dp
    override val offerTileImageHeight = sizingData.offerTileImageHeight.dp
    override val offerTileStandardWidth = sizingData.offerTileStandardWidth.dp
    override val offerTileLargeWidth = sizingData.offerTileLargeWidth.dp
    override val offerTileImageAreaHeight = sizingData.offerTileImageAreaHeight.dp
    override val offerTileProductImageSize = sizingData.offerTileProductImageSize.dp
    override val offerTileProductDetailImageSize = sizingData.offerTileProductDetailImageSize.dp
    override val offerTileHeroImageSize = sizingData.offerTileHeroImageSize.dp
    // Stored as a plain number in the data, converted to Dp here
    override val offerTileChallengeHeroImageWidth = sizingData.offerTileChallengeHeroImageWidth.dp
    override val offerTileChallengeProductImageSize = sizingData.offerTileChallengeProductImageSize.dp
    /**
     * The challenge hero width, read two lines above, and this height come from different fields.
     * No aspect ratio links them.
     */
    override val offerTileChallengeHeroImageHeight = sizingData.offerTileChallengeHeroImageHeight.dp
    override val offerTileMiniImageSize = sizingData.offerTileMiniImageSize.dp
    override val offerTileMiniHeight = sizingData.offerTileMiniHeight.dp
    /**
     * offerTileMiniWidth sits between this minimum and the maximum below only if the data makes it
     * so. Nothing here clamps it into that range, and an inverted pair with the minimum above the
     * maximum passes through unchanged.
     */
    override val offerTileMiniWidthMin = sizingData.offerTileMiniWidthMin.dp
    override val offerTileMiniWidthMax = sizingData.offerTileMiniWidthMax.dp
    override val offerTileMiniWidth = sizingData.offerTileMiniWidth.dp
    override val offerTileChallengeMiniWidth = sizingData.offerTileChallengeMiniWidth.dp
    override val offerTileChallengeMiniHeight = sizingData.offerTileChallengeMiniHeight.dp
    override val offerTileChallengeMiniStampHeight = sizingData.offerTileChallengeMiniStampHeight.dp
    // Sizing - Menu Tile
    override val menutileImageSizeDefault = sizingData.menutileImageSizeDefault.dp
    /**
     * These menu sizes are separate from the menutile-prefixed sizes in the Menu Tiles group. Each
     * reads its own data field, so similarly named pairs can differ.
     */
    override val menuImageSizeWide = sizingData.menuImageSizeWide.dp
    override val menuImageSizeLarge = sizingData.menuImageSizeLarge.dp
    override val menuImageWidthLargeWide = sizingData.menuImageWidthLargeWide.dp
    // Sizing - Logo Scroller
    override val logoScrollerLogoWidth = sizingData.logoScrollerLogoWidth.dp
    override val logoScrollerLogoHeight = sizingData.logoScrollerLogoHeight.dp
    // Sizing - Image Grid
    override val imageGridOneUpWidth = sizingData.imageGridOneUpWidth.dp
    override val imageGridTwoUpWidth = sizingData.imageGridTwoUpWidth.dp
    override val imageGridThreeUpWidth = sizingData.imageGridThreeUpWidth.dp
    // Sizing - Image Gallery
    override val imageGalleryDefaultSquare = sizingData.imageGalleryDefaultSquare.dp
    override val imageGalleryDefaultRectangle = sizingData.imageGalleryDefaultRectangle.dp
    override val imageGalleryLargeSquare = sizingData.imageGalleryLargeSquare.dp
    override val imageGalleryLargeRectangle = sizingData.imageGalleryLargeRectangle.dp
    // Sizing - Icon Button
    override val iconButtonIconSize = sizingData.iconButtonIconSize.dp
    override val iconButtonSize = sizingData.iconButtonSize.dp
    override val iconButtonLargeSize = sizingData.iconButtonLargeSize.dp
    // Sizing - Fulfillment
    override val fulfillmentIconStatus = sizingData.fulfillmentIconStatus.dp
    override val fulfillmentIconInfo = sizingData.fulfillmentIconInfo.dp
    override val fulfillmentImage = sizingData.fulfillmentImage.dp
    override val fulfillmentIcon = sizingData.fulfillmentIcon.dp
    // Sizing - Form
    override val formIconSize = sizingData.formIconSize.dp
    // Sizing - Filters
    override val filtersIconSize = sizingData.filtersIconSize.dp
    // Sizing - Dialog
    override val dialogIconDefault = sizingData.dialogIconDefault.dp
    // Sizing - Control
    override val controlIcon = sizingData.controlIcon.dp
    // Sizing - Card
    override val cardImageHeight = sizingData.cardImageHeight.dp
    /**
     * Card image height and width are separate fields. The card content heights that follow are
     * likewise not derived from the image size.
     */
    override val cardImageWidth = sizingData.cardImageWidth.dp
    override val cardVerticalContentHeight = sizingData.cardVerticalContentHeight.dp
    override val cardHorizontalStandardContentHeight = sizingData.cardHorizontalStandardContentHeight.dp
    override val cardHorizontalShortContentHeight = sizingData.cardHorizontalShortContentHeight.dp
    // Sizing - Card - Info
    override val cardMiniInfoImage = sizingData.cardMiniInfoImage.dp
    override val cardInfoImage = sizingData.cardInfoImage.dp
    override val cardInfoIcon = sizingData.cardInfoIcon.dp
    override val cardInfoWidth = sizingData.cardInfoWidth.dp
    // Sizing - Card - Min/Max widths
    override val cardMinWidth = sizingData.cardMinWidth.dp
    override val cardMaxWidth = sizingData.cardMaxWidth.dp
    // Sizing - Canvas Header
    override val canvasHeaderLogoHeight = sizingData.canvasHeaderLogoHeight.dp
    override val canvasHeaderCampaignTopImageHeight = sizingData.canvasHeaderCampaignTopImageHeight.dp
    override val canvasHeaderCampaignLogoHeight = sizingData.canvasHeaderCampaignLogoHeight.dp
    override val canvasHeaderCampaignGradientHeight = sizingData.canvasHeaderCampaignGradientHeight.dp
    // Sizing - Button
    override val buttonIconSize = sizingData.buttonIconSize.dp
    override val buttonUtilityHeight = sizingData.buttonUtilityHeight.dp
    /**
     * buttonMinWidth is only a stored Dp. Whether a button may grow beyond it is up to the
     * component that reads it.
     */
    override val buttonMinWidth = sizingData.buttonMinWidth.dp
    override val buttonMenuHeight = sizingData.buttonMenuHeight.dp
    override val buttonViewAllIconSize = sizingData.buttonViewAllIconSize.dp
    override val buttonViewAllButtonSize = sizingData.buttonViewAllButtonSize.dp
    // Sizing - Table
    override val tableMinWidth = sizingData.tableMinWidth.dp
    // Sizing - Banner
    override val bannerImageHeight = sizingData.bannerImageHeight.dp
    override val bannerSpotlightImageHeight = sizingData.bannerSpotlightImageHeight.dp
    override val bannerSpotlightContentMinHeight = sizingData.bannerSpotlightContentMinHeight.dp
    /**
     * These spotlight-scroller limits are independent of the banner-prefixed ones in the Banners
     * group. Both sets exist on the interface and each reads its own field.
     */
    override val spotlightScrollerImageMobileMax = sizingData.spotlightScrollerImageMobileMax.dp
    override val spotlightScrollerImageTabletMax = sizingData.spotlightScrollerImageTabletMax.dp
    override val spotlightScrollerImageTabletMin = sizingData.spotlightScrollerImageTabletMin.dp
    // Sizing - Badge
    override val badgeIconSize = sizingData.badgeIconSize.dp
    /**
     * dealbadgeIconSize and badgeDealBadgeIconSize in the Badges group are two distinct fields.
     * Setting one in the data does not affect the other.
     */
    override val dealbadgeIconSize = sizingData.dealbadgeIconSize.dp
    // Sizing - Product Message
    override val productMessageIconSize = sizingData.productMessageIconSize.dp
    // Sizing - Alert
    override val alertIcon = sizingData.alertIcon.dp
    // Sizing - Action Sheet
    override val actionSheetOfferImageHeight = sizingData.actionSheetOfferImageHeight.dp
    // Sizing - Accordion
    override val accordionIconSize = sizingData.accordionIconSize.dp
    // Sizing - ATL
    override val atlIconSize = sizingData.atlIconSize.dp
    /**
     * atlIconSize2 is simply a further field. It has no computed relation to atlIconSize.
     */
    override val atlIconSize2 = sizingData.atlIconSize2.dp
    override val atlIconSizeDetail = sizingData.atlIconSizeDetail.dp
    override val atlButtonSize = sizingData.atlButtonSize.dp
    override val atlDetailButtonHeight = sizingData.atlDetailButtonHeight.dp
    override val atlDetailButtonWidth = sizingData.atlDetailButtonWidth.dp
    // Sizing - ATC
    override val atcIconSize = sizingData.atcIconSize.dp
    override val atcButtonSize = sizingData.atcButtonSize.dp
    override val atcFullButtonHeight = sizingData.atcFullButtonHeight.dp
    override val atcFullQuantWidth = sizingData.atcFullQuantWidth.dp
    override val atcFullQuantHeight = sizingData.atcFullQuantHeight.dp
    override val atcCartButtonWidth = sizingData.atcCartButtonWidth.dp
    override val atcCartButtonQuant = sizingData.atcCartButtonQuant.dp
    /**
     * The maximum width is stored independently of the other ATC widths. No ATC width is clamped
     * against it here.
     */
    override val atcButtonMaxWidth = sizingData.atcButtonMaxWidth.dp
    override val atcFullButtonSize = sizingData.atcFullButtonSize.dp
    // Sizing - Badges
    override val badgeDealBadgeIconSize = sizingData.badgeDealBadgeIconSize.dp
    override val badgeIconSizeSmall = sizingData.badgeIconSizeSmall.dp
    override val badgeIconSizeLarge = sizingData.badgeIconSizeLarge.dp
    // Sizing - App Bar
    override val appBarIcon = sizingData.appBarIcon.dp
    override val appBarSearchIcon = sizingData.appBarSearchIcon.dp
    override val appBarIconSmall = sizingData.appBarIconSmall.dp
    /**
     * The regular and scrolled app-bar heights are both stored up front. This class does not
     * switch between them; choosing one per scroll state belongs to the caller.
     */
    override val appBarHeight = sizingData.appBarHeight.dp
    override val appBarHeightScroll = sizingData.appBarHeightScroll.dp
    // Sizing - Banners
    override val bannerLogoHeight = sizingData.bannerLogoHeight.dp
    override val bannerHorizontalWidth = sizingData.bannerHorizontalWidth.dp
    /**
     * These banner-prefixed scroller limits duplicate the purpose of the names in the Banner group
     * but read different data fields. A change must be made in every field meant to move together.
     */
    override val bannerSpotlightScrollerImageMobileMax = sizingData.bannerSpotlightScrollerImageMobileMax.dp
    override val bannerSpotlightScrollerImageTabletMax = sizingData.bannerSpotlightScrollerImageTabletMax.dp
    override val bannerSpotlightScrollerImageTabletMin = sizingData.bannerSpotlightScrollerImageTabletMin.dp
    // Sizing - Menu Tiles
    override val menutileImageSizeLarge = sizingData.menutileImageSizeLarge.dp
    override val menutileImageWidthWide = sizingData.menutileImageWidthWide.dp
    override val menutileImageWidthLargeWide = sizingData.menutileImageWidthLargeWide.dp
    override val menutileDefaultWidth = sizingData.menutileDefaultWidth.dp
    override val menutileWideWidth = sizingData.menutileWideWidth.dp
    override val menutileImageSizeExtraLarge = sizingData.menutileImageSizeExtraLarge.dp
    // Sizing - Product Tiles
    override val productTileImageWidth = sizingData.productTileImageWidth.dp
    /**
     * This correctly spelled info height reads its own field. It is separate from the
     * productTileProductInfoHeght property in the Product Tile group.
     */
    override val productTileProductInfoHeight = sizingData.productTileProductInfoHeight.dp
    // Sizing - Icons
    override val linkIconSize = sizingData.linkIconSize.dp
    override val paragraphIconSmall = sizingData.paragraphIconSmall.dp
    override val paragraphIconMedium = sizingData.paragraphIconMedium.dp
    // Sizing - Search
    override val searchQueryIconSize = sizingData.searchQueryIconSize.dp
    override val searchQueryImageSize = sizingData.searchQueryImageSize.dp
    override val searchLeftIndicatorSize = sizingData.searchLeftIndicatorSize.dp
    // Sizing - Header
    override val headerLogoHeight = sizingData.headerLogoHeight.dp
    // Sizing - Ads
    override val iabLeaderboardMin = sizingData.iabLeaderboardMin.dp
    override val iabLeaderboardMax = sizingData.iabLeaderboardMax.dp
    override val iabMbannerMin = sizingData.iabMbannerMin.dp
    override val iabMbannerMax = sizingData.iabMbannerMax.dp
    // Sizing - Imagery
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
     * If a property without a default is added to LdSizingThemeV2, a matching override and data
     * field are needed here, because Kotlin requires a non-abstract class to implement every
     * abstract member it inherits.
     */
    override val imageSize200 = sizingData.imageSize200.dp
}

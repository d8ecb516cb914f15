package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * Exposes each LdSizingThemeV2 size by reading the field of the same name from sizingData. With no
 * argument, the values of a fresh JfSizingV2Data() are used. Every property is read once, during
 * construction. If the data object's values change afterwards, this object keeps the values it
 * read.
 */
class JfSizingV2(sizingData: JfSizingV2Data = JfSizingV2Data()) : LdSizingThemeV2 {

    // Sizing - Icons
    override val iconsizexs = sizingData.iconsizexs
    /**
     * No initializer here reads another property of this class, so these declarations can be
     * reordered or regrouped without changing any value.
     */
    override val iconsizes = sizingData.iconsizes
    override val iconsizem = sizingData.iconsizem
    override val iconsizel = sizingData.iconsizel
    override val iconsizexl = sizingData.iconsizexl
    override val iconsize2xl = sizingData.iconsize2xl
    // Sizing - Variants
    override val variantsSelectedRing = sizingData.variantsSelectedRing
    override val variantsSwatch = sizingData.variantsSwatch
    override val variantsDropdownIcon = sizingData.variantsDropdownIcon
    // Sizing - Nav Chip
    override val navChipIconSize = sizingData.navChipIconSize
    // Sizing - Switch
    override val switchSize = sizingData.switchSize
    override val switchBackgroundHeight = sizingData.switchBackgroundHeight
    override val switchBackgroundWidth = sizingData.switchBackgroundWidth
    // Sizing - Swap and Save
    override val swapAndSaveIconSize = sizingData.swapAndSaveIconSize
    override val swapAndSaveHeaderIconSize = sizingData.swapAndSaveHeaderIconSize
    override val swapAndSaveImageSize = sizingData.swapAndSaveImageSize
    // Sizing - Store Identifier Logo
    override val storeIdentifierLogoHeight = sizingData.storeIdentifierLogoHeight
    override val storeIdentifierLogoWidth = sizingData.storeIdentifierLogoWidth
    // Sizing - Star
    override val starSmall = sizingData.starSmall
    override val starLarge = sizingData.starLarge
    // Sizing - Snackbar
    override val snackbarIconLarge = sizingData.snackbarIconLarge
    override val snackbarIcon = sizingData.snackbarIcon
    // Sizing - Skeleton
    override val skeletonProductTileImage = sizingData.skeletonProductTileImage
    override val skeletonButtonHeight = sizingData.skeletonButtonHeight
    override val skeletonLargeTitle = sizingData.skeletonLargeTitle
    override val skeletonTitle1 = sizingData.skeletonTitle1
    override val skeletonTitle2 = sizingData.skeletonTitle2
    override val skeletonBodyText = sizingData.skeletonBodyText
    override val skeletonSmallText = sizingData.skeletonSmallText
    // Sizing - Shopping List Item
    override val shoppingListItemCircle = sizingData.shoppingListItemCircle
    override val shoppingListItemImage = sizingData.shoppingListItemImage
    override val shoppingListItemRemoveIcon = sizingData.shoppingListItemRemoveIcon
    override val shoppingListItemCircleIcon = sizingData.shoppingListItemCircleIcon
    override val shoppingListItemPriceMaxWidth = sizingData.shoppingListItemPriceMaxWidth
    // Sizing - Query
    override val queryIconSize = sizingData.queryIconSize
    override val queryImageSize = sizingData.queryImageSize
    // Sizing - Left Indicator
    override val leftIndicatorSize = sizingData.leftIndicatorSize
    // Sizing - Radio Button
    override val radioButtonSize = sizingData.radioButtonSize
    // Sizing - Progress Stamp Stamper
    override val progressStampStamperSize = sizingData.progressStampStamperSize
    // Sizing - Product Tile
    override val productTileHeight = sizingData.productTileHeight
    override val productTileImageHeight = sizingData.productTileImageHeight
    /**
     * This name must stay as written because a supertype declares it. productTileProductInfoHeight
     * further down is a separate override filled from its own data field, so changing one leaves
     * the other as it was.
     */
    override val productTileProductInfoHeght = sizingData.productTileProductInfoHeght
    override val productTilePricingHeight = sizingData.productTilePricingHeight
    override val productTileInventoryHeight = sizingData.productTileInventoryHeight
    override val productTilePackageStarHeight = sizingData.productTilePackageStarHeight
    override val productTileTextMinWidth = sizingData.productTileTextMinWidth
    override val productTilePriceMinWidth = sizingData.productTilePriceMinWidth
    // Sizing - Mini Product Tile
    override val miniProductTileHeight = sizingData.miniProductTileHeight
    override val miniProductTileImageSize = sizingData.miniProductTileImageSize
    // Sizing - Product Tile Frame Badge
    override val productTileFrameBadgeHeight = sizingData.productTileFrameBadgeHeight
    // Sizing - Price Info Icon
    override val priceInfoIcon = sizingData.priceInfoIcon
    // Sizing - Page Control
    override val pageControlButton = sizingData.pageControlButton
    override val pageControlSizeWidth = sizingData.pageControlSizeWidth
    override val pageControlSizeHeight = sizingData.pageControlSizeHeight
    override val pageControlButtonIcon = sizingData.pageControlButtonIcon
    override val pageControlNavDotLarge = sizingData.pageControlNavDotLarge
    override val pageControlNavDotMed = sizingData.pageControlNavDotMed
    override val pageControlNavDotSmall = sizingData.pageControlNavDotSmall
    override val pageControlNavDotLast = sizingData.pageControlNavDotLast
    // Sizing - Order Summary
    override val orderSummaryLineItemWidth = sizingData.orderSummaryLineItemWidth
    // Sizing - Offer Tile
    override val offerTileHeaderLogoSize = sizingData.offerTileHeaderLogoSize
    override val offerTileImageHeight = sizingData.offerTileImageHeight
    override val offerTileStandardWidth = sizingData.offerTileStandardWidth
    override val offerTileLargeWidth = sizingData.offerTileLargeWidth
    override val offerTileImageAreaHeight = sizingData.offerTileImageAreaHeight
    override val offerTileProductImageSize = sizingData.offerTileProductImageSize
    override val offerTileProductDetailImageSize = sizingData.offerTileProductDetailImageSize
    override val offerTileHeroImageSize = sizingData.offerTileHeroImageSize
    // Stored as a plain number in the data, converted to Dp here
    override val offerTileChallengeHeroImageWidth = sizingData.offerTileChallengeHeroImageWidth.dp
    /**
     * The line above converts a plain number with .dp. This line and the ones below it hand the
     * data value over unchanged, so each data field must already have the type the interface
     * expects for it.
     */
    override val offerTileChallengeProductImageSize = sizingData.offerTileChallengeProductImageSize
    override val offerTileChallengeHeroImageHeight = sizingData.offerTileChallengeHeroImageHeight
    override val offerTileMiniImageSize = sizingData.offerTileMiniImageSize
    override val offerTileMiniHeight = sizingData.offerTileMiniHeight
    /**
     * The min and max are copied independently. Nothing here checks that offerTileMiniWidthMin is
     * no larger than offerTileMiniWidthMax, or that offerTileMiniWidth lies between them. Any
     * ordering comes from the data.
     */
    override val offerTileMiniWidthMin = sizingData.offerTileMiniWidthMin
    override val offerTileMiniWidthMax = sizingData.offerTileMiniWidthMax
    override val offerTileMiniWidth = sizingData.offerTileMiniWidth
    override val offerTileChallengeMiniWidth = sizingData.offerTileChallengeMiniWidth
    override val offerTileChallengeMiniHeight = sizingData.offerTileChallengeMiniHeight
    override val offerTileChallengeMiniStampHeight = sizingData.offerTileChallengeMiniStampHeight
    // Sizing - Menu Tile
    override val menutileImageSizeDefault = sizingData.menutileImageSizeDefault
    override val menuImageSizeWide = sizingData.menuImageSizeWide
    override val menuImageSizeLarge = sizingData.menuImageSizeLarge
    /**
     * The names menuImageWidthLargeWide and menutileImageWidthLargeWide (under Menu Tiles) differ
     * only in prefix, but they are two overrides read from two data fields. Editing one data field
     * leaves the other property unchanged.
     */
    override val menuImageWidthLargeWide = sizingData.menuImageWidthLargeWide
    // Sizing - Logo Scroller
    override val logoScrollerLogoWidth = sizingData.logoScrollerLogoWidth
    override val logoScrollerLogoHeight = sizingData.logoScrollerLogoHeight
    // Sizing - Image Grid
    override val imageGridOneUpWidth = sizingData.imageGridOneUpWidth
    override val imageGridTwoUpWidth = sizingData.imageGridTwoUpWidth
    override val imageGridThreeUpWidth = sizingData.imageGridThreeUpWidth
    // Sizing - Image Gallery
    override val imageGalleryDefaultSquare = sizingData.imageGalleryDefaultSquare
    override val imageGalleryDefaultRectangle = sizingData.imageGalleryDefaultRectangle
    override val imageGalleryLargeSquare = sizingData.imageGalleryLargeSquare
    override val imageGalleryLargeRectangle = sizingData.imageGalleryLargeRectangle
    // Sizing - Icon Button
    override val iconButtonIconSize = sizingData.iconButtonIconSize
    override val iconButtonSize = sizingData.iconButtonSize
    override val iconButtonLargeSize = sizingData.iconButtonLargeSize
    // Sizing - Fulfillment
    override val fulfillmentIconStatus = sizingData.fulfillmentIconStatus
    override val fulfillmentIconInfo = sizingData.fulfillmentIconInfo
    override val fulfillmentImage = sizingData.fulfillmentImage
    override val fulfillmentIcon = sizingData.fulfillmentIcon
    // Sizing - Form
    override val formIconSize = sizingData.formIconSize
    // Sizing - Filters
    override val filtersIconSize = sizingData.filtersIconSize
    // Sizing - Dialog
    override val dialogIconDefault = sizingData.dialogIconDefault
    // Sizing - Control
    override val controlIcon = sizingData.controlIcon
    // Sizing - Card
    override val cardImageHeight = sizingData.cardImageHeight
    override val cardImageWidth = sizingData.cardImageWidth
    override val cardVerticalContentHeight = sizingData.cardVerticalContentHeight
    override val cardHorizontalStandardContentHeight = sizingData.cardHorizontalStandardContentHeight
    override val cardHorizontalShortContentHeight = sizingData.cardHorizontalShortContentHeight
    // Sizing - Card - Info
    override val cardMiniInfoImage = sizingData.cardMiniInfoImage
    override val cardInfoImage = sizingData.cardInfoImage
    override val cardInfoIcon = sizingData.cardInfoIcon
    override val cardInfoWidth = sizingData.cardInfoWidth
    // Sizing - Card - Min/Max widths
    override val cardMinWidth = sizingData.cardMinWidth
    override val cardMaxWidth = sizingData.cardMaxWidth
    // Sizing - Canvas Header
    override val canvasHeaderLogoHeight = sizingData.canvasHeaderLogoHeight
    override val canvasHeaderCampaignTopImageHeight = sizingData.canvasHeaderCampaignTopImageHeight
    override val canvasHeaderCampaignLogoHeight = sizingData.canvasHeaderCampaignLogoHeight
    override val canvasHeaderCampaignGradientHeight = sizingData.canvasHeaderCampaignGradientHeight
    // Sizing - Button
    override val buttonIconSize = sizingData.buttonIconSize
    override val buttonUtilityHeight = sizingData.buttonUtilityHeight
    override val buttonMinWidth = sizingData.buttonMinWidth
    override val buttonMenuHeight = sizingData.buttonMenuHeight
    override val buttonViewAllIconSize = sizingData.buttonViewAllIconSize
    override val buttonViewAllButtonSize = sizingData.buttonViewAllButtonSize
    // Sizing - Table
    override val tableMinWidth = sizingData.tableMinWidth
    // Sizing - Banner
    override val bannerImageHeight = sizingData.bannerImageHeight
    override val bannerSpotlightImageHeight = sizingData.bannerSpotlightImageHeight
    override val bannerSpotlightContentMinHeight = sizingData.bannerSpotlightContentMinHeight
    /**
     * These three spotlightScroller values are separate from the bannerSpotlightScroller values
     * under Banners. Each property reads its own data field, so both sets must be kept in step by
     * hand if they should match.
     */
    override val spotlightScrollerImageMobileMax = sizingData.spotlightScrollerImageMobileMax
    override val spotlightScrollerImageTabletMax = sizingData.spotlightScrollerImageTabletMax
    override val spotlightScrollerImageTabletMin = sizingData.spotlightScrollerImageTabletMin
    // Sizing - Badge
    override val badgeIconSize = sizingData.badgeIconSize
    /**
     * dealbadgeIconSize is separate from badgeDealBadgeIconSize under Badges. Each reads its own
     * data field.
     */
    override val dealbadgeIconSize = sizingData.dealbadgeIconSize
    // Sizing - Product Message
    override val productMessageIconSize = sizingData.productMessageIconSize
    // Sizing - Alert
    override val alertIcon = sizingData.alertIcon
    // Sizing - Action Sheet
    override val actionSheetOfferImageHeight = sizingData.actionSheetOfferImageHeight
    // Sizing - Accordion
    override val accordionIconSize = sizingData.accordionIconSize
    // Sizing - ATL
    override val atlIconSize = sizingData.atlIconSize
    override val atlIconSize2 = sizingData.atlIconSize2
    override val atlIconSizeDetail = sizingData.atlIconSizeDetail
    override val atlButtonSize = sizingData.atlButtonSize
    override val atlDetailButtonHeight = sizingData.atlDetailButtonHeight
    override val atlDetailButtonWidth = sizingData.atlDetailButtonWidth
    // Sizing - ATC
    override val atcIconSize = sizingData.atcIconSize
    override val atcButtonSize = sizingData.atcButtonSize
    override val atcFullButtonHeight = sizingData.atcFullButtonHeight
    override val atcFullQuantWidth = sizingData.atcFullQuantWidth
    override val atcFullQuantHeight = sizingData.atcFullQuantHeight
    override val atcCartButtonWidth = sizingData.atcCartButtonWidth
    override val atcCartButtonQuant = sizingData.atcCartButtonQuant
    override val atcButtonMaxWidth = sizingData.atcButtonMaxWidth
    override val atcFullButtonSize = sizingData.atcFullButtonSize
    // Sizing - Badges
    override val badgeDealBadgeIconSize = sizingData.badgeDealBadgeIconSize
    override val badgeIconSizeSmall = sizingData.badgeIconSizeSmall
    override val badgeIconSizeLarge = sizingData.badgeIconSizeLarge
    // Sizing - App Bar
    override val appBarIcon = sizingData.appBarIcon
    override val appBarSearchIcon = sizingData.appBarSearchIcon
    override val appBarIconSmall = sizingData.appBarIconSmall
    override val appBarHeight = sizingData.appBarHeight
    override val appBarHeightScroll = sizingData.appBarHeightScroll
    // Sizing - Banners
    override val bannerLogoHeight = sizingData.bannerLogoHeight
    override val bannerHorizontalWidth = sizingData.bannerHorizontalWidth
    /**
     * The counterparts of the spotlightScroller values under Banner above. They are filled
     * independently of those.
     */
    override val bannerSpotlightScrollerImageMobileMax = sizingData.bannerSpotlightScrollerImageMobileMax
    override val bannerSpotlightScrollerImageTabletMax = sizingData.bannerSpotlightScrollerImageTabletMax
    override val bannerSpotlightScrollerImageTabletMin = sizingData.bannerSpotlightScrollerImageTabletMin
    // Sizing - Menu Tiles
    override val menutileImageSizeLarge = sizingData.menutileImageSizeLarge
    /**
     * The menutile* properties here and the menu* properties under Menu Tile above come from
     * distinct data fields, even where the names describe similar sizes.
     */
    override val menutileImageWidthWide = sizingData.menutileImageWidthWide
    override val menutileImageWidthLargeWide = sizingData.menutileImageWidthLargeWide
    override val menutileDefaultWidth = sizingData.menutileDefaultWidth
    override val menutileWideWidth = sizingData.menutileWideWidth
    override val menutileImageSizeExtraLarge = sizingData.menutileImageSizeExtraLarge
    // Sizing - Product Tiles
    override val productTileImageWidth = sizingData.productTileImageWidth
    /**
     * This is a different override from productTileProductInfoHeght above. Both stay, because each
     * is declared by a supertype.
     */
    override val productTileProductInfoHeight = sizingData.productTileProductInfoHeight
    // Sizing - Icons
    override val linkIconSize = sizingData.linkIconSize
    override val paragraphIconSmall = sizingData.paragraphIconSmall
    override val paragraphIconMedium = sizingData.paragraphIconMedium
    // Sizing - Search
    override val searchQueryIconSize = sizingData.searchQueryIconSize
    override val searchQueryImageSize = sizingData.searchQueryImageSize
    override val searchLeftIndicatorSize = sizingData.searchLeftIndicatorSize
    // Sizing - Header
    override val headerLogoHeight = sizingData.headerLogoHeight
    // Sizing - Ads
    override val iabLeaderboardMin = sizingData.iabLeaderboardMin
    /**
     * The leaderboard and mbanner min/max pairs are copied as given. No ordering between a min and
     * its max is checked.
     */
    override val iabLeaderboardMax = sizingData.iabLeaderboardMax
    override val iabMbannerMin = sizingData.iabMbannerMin
    override val iabMbannerMax = sizingData.iabMbannerMax
    // Sizing - Imagery
    override val imageSize40 = sizingData.imageSize40
    /**
     * The number in each imageSize name is part of the name only. The value is whatever the data
     * field of the same name holds; nothing here ties it to that number.
     */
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

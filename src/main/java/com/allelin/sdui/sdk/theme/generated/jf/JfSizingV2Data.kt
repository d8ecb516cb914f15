/*
 * Holds a fixed set of sizing numbers as public mutable properties on one class, grouped by the
 * block comments into icon, component and image sections. Every property starts with a literal
 * default, and all of them are inferred as Int except offerTileChallengeHeroImageWidth, which is a
 * Double. There are no methods, so callers read or overwrite the properties directly, and no value
 * is derived from another at run time.
 */
package com.allelin.sdui.sdk.theme.generated.jf

/**
 * The empty primary constructor means every instance starts from the same defaults; each instance
 * keeps its own values, so reassigning a property on one instance leaves other instances
 * unchanged.
 */
class JfSizingV2Data() {
    /* icon */
    var iconsizexs = 12
    /**
     * The icon scale rises at each step from iconsizexs at 12 to iconsize2xl at 36, but nothing in
     * the class stops a caller from breaking that order.
     */
    var iconsizes = 14
    var iconsizem = 16
    var iconsizel = 20
    var iconsizexl = 24
    var iconsize2xl = 36

    /* accordion */
    var accordionIconSize = 24

    /* action-sheet-offer */
    var actionSheetOfferImageHeight = 58

    /* alert */
    var alertIcon = 20

    /* app-bar */
    var appBarIconSmall = 16
    var appBarIcon = 24
    var appBarSearchIcon = 20
    /**
     * The scroll height of 44 is smaller than the regular appBarHeight of 64.
     */
    var appBarHeightScroll = 44
    var appBarHeight = 64

    /* atl */
    var atlIconSize = 24
    var atlIconSize2 = 14
    var atlIconSizeDetail = 16
    var atlButtonSize = 40
    var atlDetailButtonHeight = 46
    /**
     * The value 343 also appears as imageGridOneUpWidth; the two are separate properties, so
     * changing one does not change the other.
     */
    var atlDetailButtonWidth = 343

    /* atc */
    var atcIconSize = 24
    var atcButtonSize = 40
    var atcFullButtonHeight = 48
    var atcFullButtonSize = 48
    var atcFullQuantWidth = 56
    var atcFullQuantHeight = 24
    var atcCartButtonWidth = 120
    var atcCartButtonQuant = 42
    var atcButtonMaxWidth = 240

    /* badge */
    var badgeIconSizeSmall = 14
    var badgeIconSize = 14
    var badgeIconSizeLarge = 16
    var badgeDealBadgeIconSize = 16
    /**
     * This holds the same value as badgeDealBadgeIconSize but is a separate property, so both must
     * be updated to keep them equal.
     */
    var dealbadgeIconSize = 16

    /* banner-horizontal */
    var bannerLogoHeight = 64
    var bannerHorizontalWidth = 768
    var bannerSpotlightScrollerImageMobileMax = 662
    var bannerSpotlightScrollerImageTabletMax = 425
    /**
     * The tablet minimum of 251 is below the tablet maximum of 425; the spotlightScroller
     * properties below repeat these three numbers independently.
     */
    var bannerSpotlightScrollerImageTabletMin = 251
    var bannerImageHeight = 150
    var bannerSpotlightImageHeight = 250
    var bannerSpotlightContentMinHeight = 250
    var spotlightScrollerImageMobileMax = 662
    var spotlightScrollerImageTabletMax = 425
    var spotlightScrollerImageTabletMin = 251

    /* button */
    var buttonIconSize = 24
    var buttonMinWidth = 32
    var buttonUtilityHeight = 32
    var buttonMenuHeight = 32
    var buttonViewAllIconSize = 16
    var buttonViewAllButtonSize = 100

    /* card */
    var cardImageWidth = 240
    var cardImageHeight = 320
    var cardVerticalContentHeight = 170
    var cardHorizontalStandardContentHeight = 140
    var cardHorizontalShortContentHeight = 80
    var cardInfoIcon = 16
    var cardMiniInfoImage = 50
    var cardInfoImage = 50
    var cardInfoWidth = 280
    /**
     * The minimum of 280 and maximum of 367 match offerTileMiniWidthMin and offerTileMiniWidthMax,
     * and no check keeps min at or below max if either is reassigned.
     */
    var cardMinWidth = 280
    var cardMaxWidth = 367

    /* canvas-header */
    var canvasHeaderLogoHeight = 24
    var canvasHeaderCampaignTopImageHeight = 45
    var canvasHeaderCampaignLogoHeight = 60
    var canvasHeaderCampaignGradientHeight = 92

    /* control-icon */
    var controlIcon = 24

    /* dialog-icon */
    var dialogIconDefault = 36

    /* filters */
    var filtersIconSize = 24

    /* form-icon */
    var formIconSize = 24

    /* icon-button */
    var iconButtonIconSize = 16
    var iconButtonSize = 32
    var iconButtonLargeSize = 48

    /* fulfillment */
    var fulfillmentIcon = 40
    var fulfillmentImage = 40
    var fulfillmentIconInfo = 16
    var fulfillmentIconStatus = 16

    /* image-gallery */
    var imageGalleryDefaultSquare = 280
    var imageGalleryDefaultRectangle = 312
    var imageGalleryLargeSquare = 420
    var imageGalleryLargeRectangle = 468

    /* image-grid */
    var imageGridOneUpWidth = 343
    var imageGridTwoUpWidth = 164
    var imageGridThreeUpWidth = 104

    /* logo-scroller */
    var logoScrollerLogoHeight = 24
    var logoScrollerLogoWidth = 100

    /* menu-tile */
    var menutileWideWidth = 116
    var menutileDefaultWidth = 80
    var menutileImageSizeDefault = 50
    var menuImageSizeWide = 100
    var menuImageSizeLarge = 70
    var menuImageWidthLargeWide = 140
    var menutileImageSizeExtraLarge = 120
    /**
     * This repeats menuImageSizeLarge, just as menutileImageWidthLargeWide repeats
     * menuImageWidthLargeWide; each pair is two separate properties.
     */
    var menutileImageSizeLarge = 70
    var menutileImageWidthWide = 100
    var menutileImageWidthLargeWide = 140

    /* mini-product-tile */
    var miniProductTileHeight = 100
    var miniProductTileImageSize = 60

    /* offer-tile */
    var offerTileHeaderLogoSize = 16
    var offerTileStandardWidth = 156
    var offerTileLargeWidth = 314
    var offerTileImageAreaHeight = 116
    var offerTileImageHeight = 116
    var offerTileProductImageSize = 85
    var offerTileProductDetailImageSize = 92
    var offerTileHeroImageSize = 116

    // challenge
    var offerTileChallengeHeroImageHeight = 65
    /**
     * The decimal literal makes this property a Double, unlike every other one here, so assigning
     * an Int literal to it does not compile and Int-based callers need an explicit conversion.
     */
    var offerTileChallengeHeroImageWidth = 87.41
    var offerTileChallengeProductImageSize = 65

    // mini
    var offerTileMiniImageSize = 74
    var offerTileMiniHeight = 94
    var offerTileMiniWidthMin = 280
    var offerTileMiniWidthMax = 367
    /**
     * The default width of 324 lies between offerTileMiniWidthMin at 280 and offerTileMiniWidthMax
     * at 367.
     */
    var offerTileMiniWidth = 324

    var offerTileChallengeMiniWidth = 253
    var offerTileChallengeMiniHeight = 139
    var offerTileChallengeMiniStampHeight = 110

    /* order-summary-line-item */
    var orderSummaryLineItemWidth = 85

    /* page-control */
    var pageControlSizeHeight = 42
    var pageControlSizeWidth = 146
    var pageControlButton = 34
    var pageControlButtonIcon = 28
    /**
     * All four nav dot sizes default to 4, so they can only be told apart by assigning new values.
     */
    var pageControlNavDotSmall = 4
    var pageControlNavDotMed = 4
    var pageControlNavDotLarge = 4
    var pageControlNavDotLast = 4

    /* price-info */
    var priceInfoIcon = 16

    /* product-tile */
    var productTileHeight = 295
    var productTileImageHeight = 151
    var productTileImageWidth = 151
    var productTileFrameBadgeHeight = 32
    var productTileProductInfoHeght = 62
    /**
     * This property and productTileProductInfoHeght both default to 62 and are independent, so
     * code reading one does not see changes made to the other.
     */
    var productTileProductInfoHeight = 62
    var productTilePricingHeight = 70
    var productTileInventoryHeight = 44
    var productTilePackageStarHeight = 16
    var productTileTextMinWidth = 100
    var productTilePriceMinWidth = 100

    /* progress-stamp */
    var progressStampStamperSize = 24

    /* radio-button */
    var radioButtonSize = 24

    /* rating-score */
    var starSmall = 16
    var starLarge = 20

    /* left-indicator */
    var leftIndicatorSize = 40

    /* query-message */
    var queryIconSize = 20
    var queryImageSize = 40

    /* shopping-list-item */
    var shoppingListItemRemoveIcon = 10
    var shoppingListItemCircle = 32
    var shoppingListItemCircleIcon = 24
    var shoppingListItemPriceMaxWidth = 95
    var shoppingListItemImage = 36

    /* skeleton */
    var skeletonTitle1 = 36
    var skeletonTitle2 = 30
    var skeletonLargeTitle = 44
    var skeletonBodyText = 24
    var skeletonSmallText = 18
    var skeletonButtonHeight = 48
    var skeletonProductTileImage = 151

    /* snackbar */
    var snackbarIcon = 20
    /**
     * The large snackbar icon defaults to the same 20 as snackbarIcon.
     */
    var snackbarIconLarge = 20

    /* store-identifier */
    var storeIdentifierLogoWidth = 96
    var storeIdentifierLogoHeight = 24

    /* swap-and-save */
    var swapAndSaveImageSize = 40
    var swapAndSaveHeaderIconSize = 24
    var swapAndSaveIconSize = 20

    /* nav-chip */
    var navChipIconSize = 16

    /* switch */
    var switchBackgroundWidth = 34
    var switchBackgroundHeight = 14
    var switchSize = 20

    /* table */
    var tableMinWidth = 30

    /* variants */
    var variantsDropdownIcon = 16
    var variantsSwatch = 36
    var variantsSelectedRing = 48

    /* unclassified */
    var linkIconSize = 20
    var paragraphIconSmall = 16
    var paragraphIconMedium = 20
    var productMessageIconSize = 16

    /* search */
    var searchQueryIconSize = 20
    var searchQueryImageSize = 40
    var searchLeftIndicatorSize = 40

    /* header */
    var headerLogoHeight = 100

    /* mbanner */
    var iabLeaderboardMin = 451
    /**
     * The leaderboard range starts at 451, one above iabMbannerMax at 450, so with these defaults
     * the two ranges are adjacent and do not overlap.
     */
    var iabLeaderboardMax = 1200
    var iabMbannerMin = 300
    var iabMbannerMax = 450

    /* images */
    var imageSize40 = 40
    /**
     * Each imageSize property's value equals the number in its name, running from 40 to 200 in
     * steps of 10, which gives 17 properties.
     */
    var imageSize50 = 50
    var imageSize60 = 60
    var imageSize70 = 70
    var imageSize80 = 80
    var imageSize90 = 90
    var imageSize100 = 100
    var imageSize110 = 110
    var imageSize120 = 120
    var imageSize130 = 130
    var imageSize140 = 140
    var imageSize150 = 150
    var imageSize160 = 160
    var imageSize170 = 170
    var imageSize180 = 180
    var imageSize190 = 190
    var imageSize200 = 200
}

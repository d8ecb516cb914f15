/*
 * Holds a fixed set of sizing numbers, each a mutable property that starts at its default value,
 * with no methods, validation or shared state. Every instance begins with the same defaults and
 * can then be changed on its own, so a reader sees whatever was last assigned to that instance.
 * Most properties are inferred as Int from their literals; one is inferred as Double. Several
 * properties repeat the value of another under a different name, but each is a separate property,
 * so assigning one never updates its twin.
 */
package com.allelin.sdui.sdk.theme.generated.pco

class PcoSizingV2Data {

    /**
     * The general icon scale grows with each step, from 12 for xs up to 36 for 2xl, so a new step
     * belongs between its neighbours' values.
     */
    var iconsizexs = 12
    var iconsizes = 14
    var iconsizem = 16
    var iconsizel = 20
    var iconsizexl = 24
    var iconsize2xl = 36

    var variantsSelectedRing = 48
    var variantsSwatch = 36
    var variantsDropdownIcon = 16

    var navChipIconSize = 16

    var switchSize = 20
    var switchBackgroundHeight = 14
    var switchBackgroundWidth = 34

    var swapAndSaveIconSize = 20
    var swapAndSaveHeaderIconSize = 24
    var swapAndSaveImageSize = 40

    var storeIdentifierLogoHeight = 24
    var storeIdentifierLogoWidth = 96

    var starSmall = 16
    var starLarge = 20

    var snackbarIconLarge = 20
    var snackbarIcon = 20

    var skeletonProductTileImage = 110
    var skeletonButtonHeight = 48
    var skeletonLargeTitle = 44
    var skeletonTitle1 = 36
    var skeletonTitle2 = 30
    var skeletonBodyText = 24
    var skeletonSmallText = 18

    var shoppingListItemCircle = 32
    var shoppingListItemImage = 36
    var shoppingListItemRemoveIcon = 10
    var shoppingListItemCircleIcon = 24
    var shoppingListItemPriceMaxWidth = 95

    var queryIconSize = 20
    var queryImageSize = 40

    var leftIndicatorSize = 40

    var radioButtonSize = 24

    var progressStampStamperSize = 24

    var productTileHeight = 295
    var productTileImageHeight = 110
    /**
     * Shares the value 62 with productTileProductInfoHeight further down; the two are independent,
     * so a change must be made to both to keep them equal.
     */
    var productTileProductInfoHeght = 62
    var productTilePricingHeight = 70
    var productTileInventoryHeight = 44
    var productTilePackageStarHeight = 16
    var productTileTextMinWidth = 100
    var productTilePriceMinWidth = 100

    var miniProductTileHeight = 100
    var miniProductTileImageSize = 60

    var productTileFrameBadgeHeight = 32

    var priceInfoIcon = 16

    var pageControlButton = 34
    var pageControlSizeWidth = 146
    var pageControlSizeHeight = 42
    var pageControlButtonIcon = 28
    /**
     * The four dot sizes fall by 2 from Large 10 to Last 4, keeping each dot smaller than the one
     * before.
     */
    var pageControlNavDotLarge = 10
    var pageControlNavDotMed = 8
    var pageControlNavDotSmall = 6
    var pageControlNavDotLast = 4

    var orderSummaryLineItemWidth = 85

    var offerTileHeaderLogoSize = 16
    var offerTileImageHeight = 116
    var offerTileStandardWidth = 156
    var offerTileLargeWidth = 314
    var offerTileImageAreaHeight = 116
    var offerTileProductImageSize = 85
    var offerTileProductDetailImageSize = 92
    var offerTileHeroImageSize = 116
    /**
     * The decimal literal makes this property a Double, unlike its Int neighbours. Assigning an
     * Int to it, or reading it where an Int is expected, needs an explicit conversion.
     */
    var offerTileChallengeHeroImageWidth = 87.41
    var offerTileChallengeProductImageSize = 65
    var offerTileChallengeHeroImageHeight = 65
    var offerTileMiniImageSize = 74
    var offerTileMiniHeight = 94
    /**
     * The mini width range 280 to 367 holds the default offerTileMiniWidth of 324, but nothing
     * here enforces it. An assignment outside the range is accepted as is.
     */
    var offerTileMiniWidthMin = 280
    var offerTileMiniWidthMax = 367
    var offerTileMiniWidth = 324
    var offerTileChallengeMiniWidth = 253
    var offerTileChallengeMiniHeight = 139
    var offerTileChallengeMiniStampHeight = 110

    var menutileImageSizeDefault = 50
    var menuImageSizeWide = 100
    var menuImageSizeLarge = 70
    var menuImageWidthLargeWide = 140

    var logoScrollerLogoWidth = 100
    var logoScrollerLogoHeight = 24

    var imageGridOneUpWidth = 343
    var imageGridTwoUpWidth = 164
    var imageGridThreeUpWidth = 104

    var imageGalleryDefaultSquare = 280
    var imageGalleryDefaultRectangle = 312
    var imageGalleryLargeSquare = 420
    var imageGalleryLargeRectangle = 468

    var iconButtonIconSize = 16
    var iconButtonSize = 32
    var iconButtonLargeSize = 48

    var fulfillmentIconStatus = 16
    var fulfillmentIconInfo = 16
    var fulfillmentImage = 40
    var fulfillmentIcon = 40

    var formIconSize = 24

    var filtersIconSize = 24

    var dialogIconDefault = 16

    var controlIcon = 24

    var cardImageHeight = 180
    var cardImageWidth = 240
    var cardVerticalContentHeight = 170
    var cardHorizontalStandardContentHeight = 140
    var cardHorizontalShortContentHeight = 80
    var cardMiniInfoImage = 32
    var cardInfoImage = 50
    var cardInfoIcon = 16
    var cardInfoWidth = 280
    /**
     * Uses the same 280 to 367 bounds as the mini offer tile width range, held as separate
     * properties.
     */
    var cardMinWidth = 280
    var cardMaxWidth = 367

    var canvasHeaderLogoHeight = 24
    var canvasHeaderCampaignTopImageHeight = 45
    var canvasHeaderCampaignLogoHeight = 60
    var canvasHeaderCampaignGradientHeight = 92

    var buttonIconSize = 24
    var buttonUtilityHeight = 32
    var buttonMinWidth = 32
    var buttonMenuHeight = 32
    var buttonViewAllIconSize = 16
    var buttonViewAllButtonSize = 100

    var tableMinWidth = 30

    var bannerImageHeight = 150
    var bannerSpotlightImageHeight = 250
    var bannerSpotlightContentMinHeight = 250
    /**
     * Carries the same three numbers as the bannerSpotlightScroller properties below, 662, 425 and
     * 251. The tablet range runs from 251 up to 425.
     */
    var spotlightScrollerImageMobileMax = 662
    var spotlightScrollerImageTabletMax = 425
    var spotlightScrollerImageTabletMin = 251

    var badgeIconSize = 14
    var dealbadgeIconSize = 16
    var productMessageIconSize = 16

    var appBarIcon = 24
    var appBarSearchIcon = 20
    var appBarIconSmall = 16
    var appBarHeight = 64
    var appBarHeightScroll = 44

    var alertIcon = 20

    var actionSheetOfferImageHeight = 58

    var accordionIconSize = 24

    var atlIconSize = 24
    var atlIconSize2 = 14
    var atlIconSizeDetail = 16
    var atlButtonSize = 40
    var atlDetailButtonHeight = 46
    var atlDetailButtonWidth = 343

    var atcIconSize = 24
    var atcButtonSize = 40
    /**
     * Equal to atcFullButtonSize later in the class, both 48, but stored separately.
     */
    var atcFullButtonHeight = 48
    var atcFullQuantWidth = 56
    var atcFullQuantHeight = 24
    var atcCartButtonWidth = 120
    var atcCartButtonQuant = 42

    var linkIconSize = 20

    var badgeIconSizeSmall = 14

    var badgeIconSizeLarge = 16

    var productTileProductInfoHeight = 62

    /**
     * Independent copies of the spotlightScroller values above. Editing one set leaves the other
     * unchanged.
     */
    var bannerSpotlightScrollerImageMobileMax = 662
    var bannerSpotlightScrollerImageTabletMax = 425
    var bannerSpotlightScrollerImageTabletMin = 251

    var atcFullButtonSize = 48

    /**
     * Repeats menuImageSizeLarge (70), and the two following properties repeat menuImageSizeWide
     * (100) and menuImageWidthLargeWide (140), each as its own property.
     */
    var menutileImageSizeLarge = 70

    var menutileImageWidthWide = 100

    var menutileImageWidthLargeWide = 140

    var paragraphIconSmall = 16

    var paragraphIconMedium = 20

    /**
     * Both search query sizes match queryIconSize (20) and queryImageSize (40) above, and
     * searchLeftIndicatorSize matches leftIndicatorSize (40).
     */
    var searchQueryIconSize = 20
    var searchQueryImageSize = 40

    var searchLeftIndicatorSize = 40

    var headerLogoHeight = 100

    /**
     * The leaderboard range starts at 451, one above iabMbannerMax of 450, so with these defaults
     * the two ranges touch without overlapping.
     */
    var iabLeaderboardMin = 451
    var iabLeaderboardMax = 1200

    var iabMbannerMin = 300
    var iabMbannerMax = 450

    /**
     * Each property in this series holds the number in its name, stepping by 10 from 40 to 200.
     */
    var imageSize40 = 40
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

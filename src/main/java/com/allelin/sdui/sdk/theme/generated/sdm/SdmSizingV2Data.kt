/*
 * Holds a flat set of named sizing values, each a public mutable property that starts at a literal
 * default. The class has no methods, no validation and no links between properties, so each value
 * is read and written on its own. A new instance always starts from the defaults shown here. Every
 * value is an Int except one Double.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

/**
 * The class has no constructor parameters, so callers create it with the defaults and then change
 * single properties. Since every property is a var, a change made through one reference is seen by
 * every holder of that same instance.
 */
class SdmSizingV2Data {
  var iconsizexs: Int = 12

  var iconsizes: Int = 14

  var iconsizem: Int = 16

  var iconsizel: Int = 20

  var iconsizexl: Int = 24

  var iconsize2xl: Int = 36

  var variantsSelectedRing: Int = 48

  var variantsSwatch: Int = 36

  var variantsDropdownIcon: Int = 16

  var navChipIconSize: Int = 16

  var switchSize: Int = 20

  var switchBackgroundHeight: Int = 14

  var switchBackgroundWidth: Int = 34

  var swapAndSaveIconSize: Int = 20

  var swapAndSaveHeaderIconSize: Int = 24

  var swapAndSaveImageSize: Int = 40

  var storeIdentifierLogoHeight: Int = 24

  var storeIdentifierLogoWidth: Int = 96

  var starSmall: Int = 16

  var starLarge: Int = 20

  var snackbarIconLarge: Int = 20

  var snackbarIcon: Int = 20

  var skeletonProductTileImage: Int = 110

  var skeletonButtonHeight: Int = 48

  var skeletonLargeTitle: Int = 44

  var skeletonTitle1: Int = 36

  var skeletonTitle2: Int = 30

  var skeletonBodyText: Int = 24

  var skeletonSmallText: Int = 18

  var shoppingListItemCircle: Int = 32

  var shoppingListItemImage: Int = 36

  var shoppingListItemRemoveIcon: Int = 10

  var shoppingListItemCircleIcon: Int = 24

  var shoppingListItemPriceMaxWidth: Int = 95

  var queryIconSize: Int = 20

  var queryImageSize: Int = 40

  var leftIndicatorSize: Int = 40

  var radioButtonSize: Int = 24

  var progressStampStamperSize: Int = 24

  var productTileHeight: Int = 295

  var productTileImageHeight: Int = 110

  /**
   * This property is separate from productTileProductInfoHeight further down. Both start at 62,
   * but assigning one leaves the other unchanged, so callers reading different names can get
   * different values.
   */
  var productTileProductInfoHeght: Int = 62

  var productTilePricingHeight: Int = 70

  var productTileInventoryHeight: Int = 44

  var productTilePackageStarHeight: Int = 16

  var productTileTextMinWidth: Int = 100

  var productTilePriceMinWidth: Int = 100

  var miniProductTileHeight: Int = 100

  var miniProductTileImageSize: Int = 60

  var productTileFrameBadgeHeight: Int = 32

  var priceInfoIcon: Int = 16

  var pageControlButton: Int = 34

  var pageControlSizeWidth: Int = 146

  var pageControlSizeHeight: Int = 42

  var pageControlButtonIcon: Int = 28

  var pageControlNavDotLarge: Int = 10

  var pageControlNavDotMed: Int = 8

  var pageControlNavDotSmall: Int = 6

  var pageControlNavDotLast: Int = 4

  var orderSummaryLineItemWidth: Int = 85

  var offerTileHeaderLogoSize: Int = 16

  var offerTileImageHeight: Int = 116

  var offerTileStandardWidth: Int = 156

  var offerTileLargeWidth: Int = 314

  var offerTileImageAreaHeight: Int = 116

  var offerTileProductImageSize: Int = 85

  var offerTileProductDetailImageSize: Int = 92

  var offerTileHeroImageSize: Int = 116

  /**
   * This is the only Double here, so Int-based callers must convert it. For example, toInt()
   * truncates 87.41 to 87, and roundToInt() also gives 87.
   */
  var offerTileChallengeHeroImageWidth: Double = 87.41

  var offerTileChallengeProductImageSize: Int = 65

  var offerTileChallengeHeroImageHeight: Int = 65

  var offerTileMiniImageSize: Int = 74

  var offerTileMiniHeight: Int = 94

  /**
   * The defaults keep offerTileMiniWidth (324) between this minimum (280) and
   * offerTileMiniWidthMax (367). Nothing enforces that order after reassignment, so a caller can
   * set a minimum above the maximum.
   */
  var offerTileMiniWidthMin: Int = 280

  var offerTileMiniWidthMax: Int = 367

  var offerTileMiniWidth: Int = 324

  var offerTileChallengeMiniWidth: Int = 253

  var offerTileChallengeMiniHeight: Int = 139

  var offerTileChallengeMiniStampHeight: Int = 110

  var menutileImageSizeDefault: Int = 50

  var menuImageSizeWide: Int = 100

  var menuImageSizeLarge: Int = 70

  var menuImageWidthLargeWide: Int = 140

  var logoScrollerLogoWidth: Int = 100

  var logoScrollerLogoHeight: Int = 24

  var imageGridOneUpWidth: Int = 343

  var imageGridTwoUpWidth: Int = 164

  var imageGridThreeUpWidth: Int = 104

  var imageGalleryDefaultSquare: Int = 280

  var imageGalleryDefaultRectangle: Int = 312

  var imageGalleryLargeSquare: Int = 420

  var imageGalleryLargeRectangle: Int = 468

  var iconButtonIconSize: Int = 16

  var iconButtonSize: Int = 32

  var iconButtonLargeSize: Int = 48

  var fulfillmentIconStatus: Int = 16

  var fulfillmentIconInfo: Int = 16

  var fulfillmentImage: Int = 40

  var fulfillmentIcon: Int = 40

  var formIconSize: Int = 24

  var filtersIconSize: Int = 24

  var dialogIconDefault: Int = 36

  var controlIcon: Int = 24

  var cardImageHeight: Int = 180

  var cardImageWidth: Int = 240

  var cardVerticalContentHeight: Int = 170

  var cardHorizontalStandardContentHeight: Int = 140

  var cardHorizontalShortContentHeight: Int = 80

  var cardMiniInfoImage: Int = 50

  var cardInfoImage: Int = 50

  var cardInfoIcon: Int = 16

  var cardInfoWidth: Int = 280

  /**
   * cardMinWidth and cardMaxWidth start at the same 280 and 367 as the offer tile mini width
   * bounds. They are still independent fields, so changing one pair does not move the other.
   */
  var cardMinWidth: Int = 280

  var cardMaxWidth: Int = 367

  var canvasHeaderLogoHeight: Int = 24

  var canvasHeaderCampaignTopImageHeight: Int = 45

  var canvasHeaderCampaignLogoHeight: Int = 60

  var canvasHeaderCampaignGradientHeight: Int = 92

  var buttonIconSize: Int = 24

  var buttonUtilityHeight: Int = 32

  var buttonMinWidth: Int = 32

  var buttonMenuHeight: Int = 32

  var buttonViewAllIconSize: Int = 16

  var buttonViewAllButtonSize: Int = 100

  var tableMinWidth: Int = 30

  var bannerImageHeight: Int = 150

  var bannerSpotlightImageHeight: Int = 250

  var bannerSpotlightContentMinHeight: Int = 250

  /**
   * The same three defaults (662, 425, 251) appear again in the bannerSpotlightScrollerImage
   * properties below. Each group is stored separately.
   */
  var spotlightScrollerImageMobileMax: Int = 662

  var spotlightScrollerImageTabletMax: Int = 425

  var spotlightScrollerImageTabletMin: Int = 251

  var badgeIconSize: Int = 14

  var dealbadgeIconSize: Int = 16

  var productMessageIconSize: Int = 16

  var alertIcon: Int = 20

  var actionSheetOfferImageHeight: Int = 58

  var accordionIconSize: Int = 24

  var atlIconSize: Int = 24

  var atlIconSize2: Int = 14

  var atlIconSizeDetail: Int = 16

  var atlButtonSize: Int = 40

  var atlDetailButtonHeight: Int = 46

  var atlDetailButtonWidth: Int = 343

  var atcIconSize: Int = 24

  var atcButtonSize: Int = 40

  /**
   * atcFullButtonSize further down also starts at 48. The two are separate fields, so a new height
   * has to be set on whichever name the reader uses.
   */
  var atcFullButtonHeight: Int = 48

  var atcFullQuantWidth: Int = 56

  var atcFullQuantHeight: Int = 24

  var atcCartButtonWidth: Int = 120

  var atcCartButtonQuant: Int = 42

  var linkIconSize: Int = 20

  var badgeIconSizeSmall: Int = 14

  var badgeIconSizeLarge: Int = 16

  /**
   * This duplicates the default of atcFullButtonHeight, and the two are not kept in step.
   */
  var atcFullButtonSize: Int = 48

  var productTileProductInfoHeight: Int = 62

  var bannerSpotlightScrollerImageMobileMax: Int = 662

  var bannerSpotlightScrollerImageTabletMax: Int = 425

  var bannerSpotlightScrollerImageTabletMin: Int = 251

  var appBarIcon: Int = 24

  var appBarSearchIcon: Int = 20

  var appBarIconSmall: Int = 16

  var appBarHeight: Int = 64

  var appBarHeightScroll: Int = 44

  /**
   * This starts at the same 70 as menuImageSizeLarge above. It is a distinct field, as are
   * menutileImageWidthWide and menutileImageWidthLargeWide alongside their menu-prefixed
   * counterparts.
   */
  var menutileImageSizeLarge: Int = 70

  var menutileImageWidthWide: Int = 100

  var menutileImageWidthLargeWide: Int = 140

  var paragraphIconSmall: Int = 16

  var paragraphIconMedium: Int = 20

  /**
   * These search-prefixed values repeat the defaults of queryIconSize, queryImageSize and
   * leftIndicatorSize (20, 40, 40). Updating one group does not update the other.
   */
  var searchQueryIconSize: Int = 20

  var searchQueryImageSize: Int = 40

  var searchLeftIndicatorSize: Int = 40

  var headerLogoHeight: Int = 100

  /**
   * With the defaults, the two ranges sit side by side without overlap: the mbanner range covers
   * 300 to 450 and the leaderboard range starts at 451 and ends at 1200. Changing any one bound
   * can open a gap or create an overlap, because nothing checks the bounds against each other.
   */
  var iabLeaderboardMin: Int = 451

  var iabLeaderboardMax: Int = 1200

  var iabMbannerMin: Int = 300

  var iabMbannerMax: Int = 450

  /**
   * Each property in this series defaults to the number in its name, from 40 to 200 in steps of
   * 10. That match holds only until a caller assigns a different value.
   */
  var imageSize40: Int = 40

  var imageSize50: Int = 50

  var imageSize60: Int = 60

  var imageSize70: Int = 70

  var imageSize80: Int = 80

  var imageSize90: Int = 90

  var imageSize100: Int = 100

  var imageSize110: Int = 110

  var imageSize120: Int = 120

  var imageSize130: Int = 130

  var imageSize140: Int = 140

  var imageSize150: Int = 150

  var imageSize160: Int = 160

  var imageSize170: Int = 170

  var imageSize180: Int = 180

  var imageSize190: Int = 190

  /**
   * This is the largest value in the imageSize series. The series has no larger entry.
   */
  var imageSize200: Int = 200
}

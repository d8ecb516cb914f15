/*
 * Turns a named sizing token into a concrete Dp taken from the current theme. A caller holds an
 * LdSizingThemeV2Value constant and calls getThemedSizing from composable code. That function
 * reads the sizing object from LdThemeV2 and returns the one property that the constant's branch
 * names. The enum carries no data of its own, so every actual size lives in the theme object and
 * the enum only serves as a key into it. Adding a constant means adding a branch to the same when,
 * because the compiler rejects a when expression over an enum that does not cover every constant.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2

/**
 * Each constant is a plain key with no constructor parameters or fields, and its meaning comes
 * only from its branch in getThemedSizing. Declaration order sets each constant's ordinal and the
 * order returned by values() and entries, so reordering changes those without changing the
 * mapping. The name property and valueOf use the uppercase identifier exactly as written, and
 * valueOf throws IllegalArgumentException for a string that matches no constant.
 */
public enum class LdSizingThemeV2Value {
  /**
   * Each button constant reads its own property. Retuning one button dimension in the theme
   * therefore leaves the other button sizes unchanged, and none of them is computed from another
   * here.
   */
  BUTTON_ICON_SIZE,
  BUTTON_UTILITY_HEIGHT,
  BUTTON_MIN_WIDTH,
  BUTTON_MENU_HEIGHT,
  FILTERS_ICON_SIZE,
  LINK_ICON_SIZE,
  SNACKBAR_ICON_LARGE,
  ALERT_ICON,
  DIALOG_ICON_DEFAULT,
  STAR_SMALL,
  STAR_LARGE,
  /**
   * BADGE_ICON_SIZE_SMALL and BADGE_ICON_SIZE_LARGE each read their own property, separate from
   * the plain BADGE_ICON_SIZE further down. Neither falls back to the plain size when the theme
   * gives them different values.
   */
  BADGE_ICON_SIZE_SMALL,
  BADGE_ICON_SIZE_LARGE,
  BADGE_DEAL_BADGE_ICON_SIZE,
  /**
   * The product tile heights are independent properties. The lookup does not sum the image, info,
   * pricing and inventory heights to produce PRODUCT_TILE_HEIGHT, so keeping them consistent is
   * left to the theme values themselves.
   */
  PRODUCT_TILE_HEIGHT,
  PRODUCT_TILE_IMAGE_HEIGHT,
  PRODUCT_TILE_PRODUCT_INFO_HEIGHT,
  PRODUCT_TILE_PRICING_HEIGHT,
  PRODUCT_TILE_INVENTORY_HEIGHT,
  PRODUCT_TILE_PACKAGE_STAR_HEIGHT,
  /**
   * These are minimum widths returned as plain Dp values. Whether they act as lower bounds depends
   * only on how a caller applies them, since this lookup returns them unchanged.
   */
  PRODUCT_TILE_TEXT_MIN_WIDTH,
  PRODUCT_TILE_PRICE_MIN_WIDTH,
  PRODUCT_TILE_IMAGE_WIDTH,
  /**
   * The ATC constants split width, height and overall size into separate keys. For example,
   * ATC_FULL_QUANT_WIDTH and ATC_FULL_QUANT_HEIGHT resolve to two distinct properties even when a
   * theme sets them equal.
   */
  ATC_BUTTON_SIZE,
  ATC_FULL_BUTTON_SIZE,
  ATC_FULL_QUANT_WIDTH,
  ATC_FULL_QUANT_HEIGHT,
  ATC_CART_BUTTON_WIDTH,
  ATC_CART_BUTTON_QUANT,
  ATC_FULL_BUTTON_HEIGHT,
  ATC_BUTTON_MAX_WIDTH,
  PRICE_INFO_ICON,
  CARD_IMAGE_HEIGHT,
  CARD_IMAGE_WIDTH,
  CARD_VERTICAL_CONTENT_HEIGHT,
  CARD_HORIZONTAL_STANDARD_CONTENT_HEIGHT,
  CARD_HORIZONTAL_SHORT_CONTENT_HEIGHT,
  CARD_MINI_INFO_IMAGE,
  CARD_INFO_IMAGE,
  CARD_INFO_ICON,
  CARD_INFO_WIDTH,
  /**
   * CARD_MIN_WIDTH and CARD_MAX_WIDTH are looked up independently. No check here ensures that the
   * minimum does not exceed the maximum.
   */
  CARD_MIN_WIDTH,
  CARD_MAX_WIDTH,
  BANNER_IMAGE_HEIGHT,
  BANNER_SPOTLIGHT_IMAGE_HEIGHT,
  BANNER_SPOTLIGHT_CONTENT_MIN_HEIGHT,
  /**
   * These banner spotlight scroller keys read the bannerSpotlightScroller properties. The
   * similarly named SPOTLIGHT_SCROLLER_IMAGE_* constants further down read the separate
   * spotlightScroller properties, so changing one set in the theme does not move the other.
   */
  BANNER_SPOTLIGHT_SCROLLER_IMAGE_MOBILE_MAX,
  BANNER_SPOTLIGHT_SCROLLER_IMAGE_TABLET_MAX,
  BANNER_SPOTLIGHT_SCROLLER_IMAGE_TABLET_MIN,
  BANNER_LOGO_HEIGHT,
  BANNER_HORIZONTAL_WIDTH,
  /**
   * The skeleton keys return heights for placeholder shapes as stored in the theme. No text
   * measurement or font metrics enter the result.
   */
  SKELETON_BUTTON_HEIGHT,
  SKELETON_LARGE_TITLE,
  SKELETON_TITLE1,
  SKELETON_TITLE2,
  SKELETON_BODY_TEXT,
  SKELETON_SMALL_TEXT,
  APP_BAR_ICON,
  APP_BAR_SEARCH_ICON,
  APP_BAR_ICON_SMALL,
  APP_BAR_HEIGHT,
  APP_BAR_HEIGHT_SCROLL,
  CONTROL_ICON,
  MINI_PRODUCT_TILE_HEIGHT,
  /**
   * The MENUTILE_* constants read menutile properties. The later MENU_IMAGE_* constants read
   * menuImage properties, so a MENUTILE and a MENU key with matching suffixes can resolve to
   * different sizes.
   */
  MENUTILE_IMAGE_SIZE_DEFAULT,
  MENUTILE_IMAGE_SIZE_LARGE,
  MENUTILE_IMAGE_WIDTH_WIDE,
  MENUTILE_IMAGE_WIDTH_LARGE_WIDE,
  MENUTILE_DEFAULT_WIDTH,
  MENUTILE_WIDE_WIDTH,
  MENUTILE_IMAGE_SIZE_EXTRA_LARGE,
  PRODUCT_TILE_FRAME_BADGE_HEIGHT,
  PROGRESS_STAMP_STAMPER_SIZE,
  NAV_CHIP_ICON_SIZE,
  /**
   * ATL_ICON_SIZE, ATL_ICON_SIZE2 and ATL_ICON_SIZE_DETAIL map to three separate properties. The
   * trailing 2 is part of the name and is not used as a multiplier.
   */
  ATL_ICON_SIZE,
  ATL_ICON_SIZE2,
  ATL_ICON_SIZE_DETAIL,
  ATL_BUTTON_SIZE,
  ATL_DETAIL_BUTTON_WIDTH,
  ATL_DETAIL_BUTTON_HEIGHT,
  OFFER_TILE_HEADER_LOGO_SIZE,
  OFFER_TILE_IMAGE_HEIGHT,
  OFFER_TILE_STANDARD_WIDTH,
  OFFER_TILE_LARGE_WIDTH,
  OFFER_TILE_IMAGE_AREA_HEIGHT,
  OFFER_TILE_PRODUCT_IMAGE_SIZE,
  OFFER_TILE_PRODUCT_DETAIL_IMAGE_SIZE,
  OFFER_TILE_HERO_IMAGE_SIZE,
  OFFER_TILE_CHALLENGE_HERO_IMAGE_WIDTH,
  OFFER_TILE_CHALLENGE_HERO_IMAGE_HEIGHT,
  OFFER_TILE_CHALLENGE_PRODUCT_IMAGE_SIZE,
  OFFER_TILE_MINI_IMAGE_SIZE,
  OFFER_TILE_MINI_HEIGHT,
  /**
   * OFFER_TILE_MINI_WIDTH_MIN, OFFER_TILE_MINI_WIDTH_MAX and OFFER_TILE_MINI_WIDTH are three
   * independent lookups. The plain width is neither derived from nor clamped between the other two
   * here.
   */
  OFFER_TILE_MINI_WIDTH_MIN,
  OFFER_TILE_MINI_WIDTH_MAX,
  OFFER_TILE_MINI_WIDTH,
  OFFER_TILE_CHALLENGE_MINI_WIDTH,
  OFFER_TILE_CHALLENGE_MINI_HEIGHT,
  OFFER_TILE_CHALLENGE_MINI_STAMP_HEIGHT,
  CANVAS_HEADER_LOGO_HEIGHT,
  CANVAS_HEADER_CAMPAIGN_TOP_IMAGE_HEIGHT,
  CANVAS_HEADER_CAMPAIGN_LOGO_HEIGHT,
  CANVAS_HEADER_CAMPAIGN_GRADIENT_HEIGHT,
  ACTION_SHEET_OFFER_IMAGE_HEIGHT,
  LOGO_SCROLLER_LOGO_WIDTH,
  LOGO_SCROLLER_LOGO_HEIGHT,
  /**
   * Each page control dot size is its own property. Choosing which dot size applies to which
   * position is not done in this file.
   */
  PAGE_CONTROL_NAV_DOT_LAST,
  PAGE_CONTROL_NAV_DOT_SMALL,
  PAGE_CONTROL_NAV_DOT_MED,
  PAGE_CONTROL_NAV_DOT_LARGE,
  PAGE_CONTROL_BUTTON,
  PAGE_CONTROL_BUTTON_ICON,
  PAGE_CONTROL_SIZE_WIDTH,
  PAGE_CONTROL_SIZE_HEIGHT,
  BUTTON_VIEW_ALL_ICON_SIZE,
  BUTTON_VIEW_ALL_BUTTON_SIZE,
  /**
   * ICON_BUTTON_ICON_SIZE is the icon inside the button, and ICON_BUTTON_SIZE and
   * ICON_BUTTON_LARGE_SIZE are the button itself. All three resolve separately, so swapping them
   * changes what is measured.
   */
  ICON_BUTTON_ICON_SIZE,
  ICON_BUTTON_SIZE,
  ICON_BUTTON_LARGE_SIZE,
  PARAGRAPH_ICON_SMALL,
  PARAGRAPH_ICON_MEDIUM,
  VARIANTS_SELECTED_RING,
  VARIANTS_SWATCH,
  VARIANTS_DROPDOWN_ICON,
  TABLE_MIN_WIDTH,
  IMAGE_GALLERY_DEFAULT_SQUARE,
  IMAGE_GALLERY_DEFAULT_RECTANGLE,
  IMAGE_GALLERY_LARGE_SQUARE,
  IMAGE_GALLERY_LARGE_RECTANGLE,
  /**
   * The SEARCH_-prefixed query and indicator keys read searchQuery and searchLeftIndicator
   * properties. QUERY_ICON_SIZE, QUERY_IMAGE_SIZE and LEFT_INDICATOR_SIZE further down read their
   * own unprefixed properties.
   */
  SEARCH_QUERY_ICON_SIZE,
  SEARCH_QUERY_IMAGE_SIZE,
  SEARCH_LEFT_INDICATOR_SIZE,
  FULFILLMENT_ICON_STATUS,
  FULFILLMENT_ICON_INFO,
  FULFILLMENT_IMAGE,
  FULFILLMENT_ICON,
  SHOPPING_LIST_ITEM_CIRCLE,
  SHOPPING_LIST_ITEM_IMAGE,
  SHOPPING_LIST_ITEM_REMOVE_ICON,
  SHOPPING_LIST_ITEM_CIRCLE_ICON,
  SHOPPING_LIST_ITEM_PRICE_MAX_WIDTH,
  STORE_IDENTIFIER_LOGO_HEIGHT,
  STORE_IDENTIFIER_LOGO_WIDTH,
  SWAP_AND_SAVE_HEADER_ICON_SIZE,
  SWAP_AND_SAVE_ICON_SIZE,
  SWAP_AND_SAVE_IMAGE_SIZE,
  ORDER_SUMMARY_LINE_ITEM_WIDTH,
  HEADER_LOGO_HEIGHT,
  /**
   * The IAB minimum and maximum pairs are returned as stored. Nothing here orders them or picks
   * between them by available space.
   */
  IAB_LEADERBOARD_MIN,
  IAB_LEADERBOARD_MAX,
  IAB_MBANNER_MIN,
  IAB_MBANNER_MAX,
  IMAGE_GRID_ONE_UP_WIDTH,
  IMAGE_GRID_TWO_UP_WIDTH,
  IMAGE_GRID_THREE_UP_WIDTH,
  SWITCH_SIZE,
  SWITCH_BACKGROUND_HEIGHT,
  SWITCH_BACKGROUND_WIDTH,
  /**
   * SNACKBAR_ICON reads snackbarIcon, which is separate from snackbarIconLarge used by
   * SNACKBAR_ICON_LARGE.
   */
  SNACKBAR_ICON,
  SKELETON_PRODUCT_TILE_IMAGE,
  QUERY_ICON_SIZE,
  QUERY_IMAGE_SIZE,
  LEFT_INDICATOR_SIZE,
  RADIO_BUTTON_SIZE,
  /**
   * PRODUCT_TILE_PRODUCT_INFO_HEGHT maps to productTileProductInfoHeght. That property is distinct
   * from the productTileProductInfoHeight read by PRODUCT_TILE_PRODUCT_INFO_HEIGHT, so the two
   * keys can return different values.
   */
  PRODUCT_TILE_PRODUCT_INFO_HEGHT,
  MINI_PRODUCT_TILE_IMAGE_SIZE,
  MENU_IMAGE_SIZE_WIDE,
  MENU_IMAGE_SIZE_LARGE,
  MENU_IMAGE_WIDTH_LARGE_WIDE,
  FORM_ICON_SIZE,
  SPOTLIGHT_SCROLLER_IMAGE_MOBILE_MAX,
  SPOTLIGHT_SCROLLER_IMAGE_TABLET_MAX,
  SPOTLIGHT_SCROLLER_IMAGE_TABLET_MIN,
  BADGE_ICON_SIZE,
  DEALBADGE_ICON_SIZE,
  PRODUCT_MESSAGE_ICON_SIZE,
  ACCORDION_ICON_SIZE,
  ATC_ICON_SIZE,
  /**
   * The run-together ICONSIZE constants map to all-lowercase properties such as iconsizexs. The
   * link is written out in each branch rather than derived from the name, so renaming a constant
   * does not rename its property.
   */
  ICONSIZEXS,
  ICONSIZES,
  ICONSIZEM,
  ICONSIZEL,
  ICONSIZEXL,
  ICONSIZE2XL,
  /**
   * The number in each IMAGE_SIZE name is never read by code. IMAGE_SIZE_120 returns whatever
   * imageSize120 holds in the theme, and nothing here checks that it equals 120 dp.
   */
  IMAGE_SIZE_40,
  IMAGE_SIZE_50,
  IMAGE_SIZE_60,
  IMAGE_SIZE_70,
  IMAGE_SIZE_80,
  IMAGE_SIZE_90,
  IMAGE_SIZE_100,
  IMAGE_SIZE_110,
  IMAGE_SIZE_120,
  IMAGE_SIZE_130,
  IMAGE_SIZE_140,
  IMAGE_SIZE_150,
  IMAGE_SIZE_160,
  IMAGE_SIZE_170,
  IMAGE_SIZE_180,
  IMAGE_SIZE_190,
  IMAGE_SIZE_200,
}

@Composable
public fun LdSizingThemeV2Value.getThemedSizing() : Dp {
        // Reads LdThemeV2.sizing once per call and reuses it for the lookup. Nothing is stored
        // between calls, so each call reflects whatever that property yields at that moment.
        val sizing = LdThemeV2.sizing
        // The when is used as an expression with no else branch, so it compiles only while every
        // constant has a branch. A new constant without a branch becomes a compile error instead
        // of silently getting a default. Every branch must produce a Dp to match the return type.
        return when(this) {
            // Worked example: BUTTON_ICON_SIZE.getThemedSizing() matches this branch and returns
            // sizing.buttonIconSize as is. If that property holds 24 dp, the caller receives 24
            // dp.
            LdSizingThemeV2Value.BUTTON_ICON_SIZE ->  sizing.buttonIconSize
            LdSizingThemeV2Value.BUTTON_UTILITY_HEIGHT ->  sizing.buttonUtilityHeight
            LdSizingThemeV2Value.BUTTON_MIN_WIDTH ->  sizing.buttonMinWidth
            LdSizingThemeV2Value.BUTTON_MENU_HEIGHT ->  sizing.buttonMenuHeight
            LdSizingThemeV2Value.FILTERS_ICON_SIZE ->  sizing.filtersIconSize
            LdSizingThemeV2Value.LINK_ICON_SIZE ->  sizing.linkIconSize
            LdSizingThemeV2Value.SNACKBAR_ICON_LARGE ->  sizing.snackbarIconLarge
            LdSizingThemeV2Value.ALERT_ICON ->  sizing.alertIcon
            LdSizingThemeV2Value.DIALOG_ICON_DEFAULT ->  sizing.dialogIconDefault
            LdSizingThemeV2Value.STAR_SMALL ->  sizing.starSmall
            LdSizingThemeV2Value.STAR_LARGE ->  sizing.starLarge
            LdSizingThemeV2Value.BADGE_ICON_SIZE_SMALL ->  sizing.badgeIconSizeSmall
            LdSizingThemeV2Value.BADGE_ICON_SIZE_LARGE ->  sizing.badgeIconSizeLarge
            LdSizingThemeV2Value.BADGE_DEAL_BADGE_ICON_SIZE ->  sizing.badgeDealBadgeIconSize
            LdSizingThemeV2Value.PRODUCT_TILE_HEIGHT ->  sizing.productTileHeight
            LdSizingThemeV2Value.PRODUCT_TILE_IMAGE_HEIGHT ->  sizing.productTileImageHeight
            // This branch reads productTileProductInfoHeight. The PRODUCT_TILE_PRODUCT_INFO_HEGHT
            // branch further down reads a different property.
            LdSizingThemeV2Value.PRODUCT_TILE_PRODUCT_INFO_HEIGHT ->  sizing.productTileProductInfoHeight
            LdSizingThemeV2Value.PRODUCT_TILE_PRICING_HEIGHT ->  sizing.productTilePricingHeight
            LdSizingThemeV2Value.PRODUCT_TILE_INVENTORY_HEIGHT ->  sizing.productTileInventoryHeight
            LdSizingThemeV2Value.PRODUCT_TILE_PACKAGE_STAR_HEIGHT ->  sizing.productTilePackageStarHeight
            LdSizingThemeV2Value.PRODUCT_TILE_TEXT_MIN_WIDTH ->  sizing.productTileTextMinWidth
            LdSizingThemeV2Value.PRODUCT_TILE_PRICE_MIN_WIDTH ->  sizing.productTilePriceMinWidth
            LdSizingThemeV2Value.PRODUCT_TILE_IMAGE_WIDTH ->  sizing.productTileImageWidth
            LdSizingThemeV2Value.ATC_BUTTON_SIZE ->  sizing.atcButtonSize
            LdSizingThemeV2Value.ATC_FULL_BUTTON_SIZE ->  sizing.atcFullButtonSize
            LdSizingThemeV2Value.ATC_FULL_QUANT_WIDTH ->  sizing.atcFullQuantWidth
            LdSizingThemeV2Value.ATC_FULL_QUANT_HEIGHT ->  sizing.atcFullQuantHeight
            LdSizingThemeV2Value.ATC_CART_BUTTON_WIDTH ->  sizing.atcCartButtonWidth
            LdSizingThemeV2Value.ATC_CART_BUTTON_QUANT ->  sizing.atcCartButtonQuant
            LdSizingThemeV2Value.ATC_FULL_BUTTON_HEIGHT ->  sizing.atcFullButtonHeight
            LdSizingThemeV2Value.ATC_BUTTON_MAX_WIDTH ->  sizing.atcButtonMaxWidth
            LdSizingThemeV2Value.PRICE_INFO_ICON ->  sizing.priceInfoIcon
            LdSizingThemeV2Value.CARD_IMAGE_HEIGHT ->  sizing.cardImageHeight
            LdSizingThemeV2Value.CARD_IMAGE_WIDTH ->  sizing.cardImageWidth
            LdSizingThemeV2Value.CARD_VERTICAL_CONTENT_HEIGHT ->  sizing.cardVerticalContentHeight
            LdSizingThemeV2Value.CARD_HORIZONTAL_STANDARD_CONTENT_HEIGHT ->  sizing.cardHorizontalStandardContentHeight
            LdSizingThemeV2Value.CARD_HORIZONTAL_SHORT_CONTENT_HEIGHT ->  sizing.cardHorizontalShortContentHeight
            LdSizingThemeV2Value.CARD_MINI_INFO_IMAGE ->  sizing.cardMiniInfoImage
            LdSizingThemeV2Value.CARD_INFO_IMAGE ->  sizing.cardInfoImage
            LdSizingThemeV2Value.CARD_INFO_ICON ->  sizing.cardInfoIcon
            LdSizingThemeV2Value.CARD_INFO_WIDTH ->  sizing.cardInfoWidth
            LdSizingThemeV2Value.CARD_MIN_WIDTH ->  sizing.cardMinWidth
            LdSizingThemeV2Value.CARD_MAX_WIDTH ->  sizing.cardMaxWidth
            LdSizingThemeV2Value.BANNER_IMAGE_HEIGHT ->  sizing.bannerImageHeight
            LdSizingThemeV2Value.BANNER_SPOTLIGHT_IMAGE_HEIGHT ->  sizing.bannerSpotlightImageHeight
            LdSizingThemeV2Value.BANNER_SPOTLIGHT_CONTENT_MIN_HEIGHT ->  sizing.bannerSpotlightContentMinHeight
            // These three branches read bannerSpotlightScroller properties. The
            // SPOTLIGHT_SCROLLER_IMAGE_* branches near the end read spotlightScroller properties
            // instead.
            LdSizingThemeV2Value.BANNER_SPOTLIGHT_SCROLLER_IMAGE_MOBILE_MAX ->  sizing.bannerSpotlightScrollerImageMobileMax
            LdSizingThemeV2Value.BANNER_SPOTLIGHT_SCROLLER_IMAGE_TABLET_MAX ->  sizing.bannerSpotlightScrollerImageTabletMax
            LdSizingThemeV2Value.BANNER_SPOTLIGHT_SCROLLER_IMAGE_TABLET_MIN ->  sizing.bannerSpotlightScrollerImageTabletMin
            LdSizingThemeV2Value.BANNER_LOGO_HEIGHT ->  sizing.bannerLogoHeight
            LdSizingThemeV2Value.BANNER_HORIZONTAL_WIDTH ->  sizing.bannerHorizontalWidth
            LdSizingThemeV2Value.SKELETON_BUTTON_HEIGHT ->  sizing.skeletonButtonHeight
            LdSizingThemeV2Value.SKELETON_LARGE_TITLE ->  sizing.skeletonLargeTitle
            LdSizingThemeV2Value.SKELETON_TITLE1 ->  sizing.skeletonTitle1
            LdSizingThemeV2Value.SKELETON_TITLE2 ->  sizing.skeletonTitle2
            LdSizingThemeV2Value.SKELETON_BODY_TEXT ->  sizing.skeletonBodyText
            LdSizingThemeV2Value.SKELETON_SMALL_TEXT ->  sizing.skeletonSmallText
            LdSizingThemeV2Value.APP_BAR_ICON ->  sizing.appBarIcon
            LdSizingThemeV2Value.APP_BAR_SEARCH_ICON ->  sizing.appBarSearchIcon
            LdSizingThemeV2Value.APP_BAR_ICON_SMALL ->  sizing.appBarIconSmall
            LdSizingThemeV2Value.APP_BAR_HEIGHT ->  sizing.appBarHeight
            LdSizingThemeV2Value.APP_BAR_HEIGHT_SCROLL ->  sizing.appBarHeightScroll
            LdSizingThemeV2Value.CONTROL_ICON ->  sizing.controlIcon
            LdSizingThemeV2Value.MINI_PRODUCT_TILE_HEIGHT ->  sizing.miniProductTileHeight
            LdSizingThemeV2Value.MENUTILE_IMAGE_SIZE_DEFAULT ->  sizing.menutileImageSizeDefault
            LdSizingThemeV2Value.MENUTILE_IMAGE_SIZE_LARGE ->  sizing.menutileImageSizeLarge
            LdSizingThemeV2Value.MENUTILE_IMAGE_WIDTH_WIDE ->  sizing.menutileImageWidthWide
            LdSizingThemeV2Value.MENUTILE_IMAGE_WIDTH_LARGE_WIDE ->  sizing.menutileImageWidthLargeWide
            LdSizingThemeV2Value.MENUTILE_DEFAULT_WIDTH ->  sizing.menutileDefaultWidth
            LdSizingThemeV2Value.MENUTILE_WIDE_WIDTH ->  sizing.menutileWideWidth
            LdSizingThemeV2Value.MENUTILE_IMAGE_SIZE_EXTRA_LARGE ->  sizing.menutileImageSizeExtraLarge
            LdSizingThemeV2Value.PRODUCT_TILE_FRAME_BADGE_HEIGHT ->  sizing.productTileFrameBadgeHeight
            LdSizingThemeV2Value.PROGRESS_STAMP_STAMPER_SIZE ->  sizing.progressStampStamperSize
            LdSizingThemeV2Value.NAV_CHIP_ICON_SIZE ->  sizing.navChipIconSize
            LdSizingThemeV2Value.ATL_ICON_SIZE ->  sizing.atlIconSize
            // ATL_ICON_SIZE2 resolves to the property atlIconSize2 and is not computed from
            // atlIconSize.
            LdSizingThemeV2Value.ATL_ICON_SIZE2 ->  sizing.atlIconSize2
            LdSizingThemeV2Value.ATL_ICON_SIZE_DETAIL ->  sizing.atlIconSizeDetail
            LdSizingThemeV2Value.ATL_BUTTON_SIZE ->  sizing.atlButtonSize
            LdSizingThemeV2Value.ATL_DETAIL_BUTTON_WIDTH ->  sizing.atlDetailButtonWidth
            LdSizingThemeV2Value.ATL_DETAIL_BUTTON_HEIGHT ->  sizing.atlDetailButtonHeight
            LdSizingThemeV2Value.OFFER_TILE_HEADER_LOGO_SIZE ->  sizing.offerTileHeaderLogoSize
            LdSizingThemeV2Value.OFFER_TILE_IMAGE_HEIGHT ->  sizing.offerTileImageHeight
            LdSizingThemeV2Value.OFFER_TILE_STANDARD_WIDTH ->  sizing.offerTileStandardWidth
            LdSizingThemeV2Value.OFFER_TILE_LARGE_WIDTH ->  sizing.offerTileLargeWidth
            LdSizingThemeV2Value.OFFER_TILE_IMAGE_AREA_HEIGHT ->  sizing.offerTileImageAreaHeight
            LdSizingThemeV2Value.OFFER_TILE_PRODUCT_IMAGE_SIZE ->  sizing.offerTileProductImageSize
            LdSizingThemeV2Value.OFFER_TILE_PRODUCT_DETAIL_IMAGE_SIZE ->  sizing.offerTileProductDetailImageSize
            LdSizingThemeV2Value.OFFER_TILE_HERO_IMAGE_SIZE ->  sizing.offerTileHeroImageSize
            LdSizingThemeV2Value.OFFER_TILE_CHALLENGE_HERO_IMAGE_WIDTH ->  sizing.offerTileChallengeHeroImageWidth
            LdSizingThemeV2Value.OFFER_TILE_CHALLENGE_HERO_IMAGE_HEIGHT ->  sizing.offerTileChallengeHeroImageHeight
            LdSizingThemeV2Value.OFFER_TILE_CHALLENGE_PRODUCT_IMAGE_SIZE ->  sizing.offerTileChallengeProductImageSize
            LdSizingThemeV2Value.OFFER_TILE_MINI_IMAGE_SIZE ->  sizing.offerTileMiniImageSize
            LdSizingThemeV2Value.OFFER_TILE_MINI_HEIGHT ->  sizing.offerTileMiniHeight
            // The min, max and plain mini widths are three direct reads. A caller wanting a
            // clamped width has to combine them itself.
            LdSizingThemeV2Value.OFFER_TILE_MINI_WIDTH_MIN ->  sizing.offerTileMiniWidthMin
            LdSizingThemeV2Value.OFFER_TILE_MINI_WIDTH_MAX ->  sizing.offerTileMiniWidthMax
            LdSizingThemeV2Value.OFFER_TILE_MINI_WIDTH ->  sizing.offerTileMiniWidth
            LdSizingThemeV2Value.OFFER_TILE_CHALLENGE_MINI_WIDTH ->  sizing.offerTileChallengeMiniWidth
            LdSizingThemeV2Value.OFFER_TILE_CHALLENGE_MINI_HEIGHT ->  sizing.offerTileChallengeMiniHeight
            LdSizingThemeV2Value.OFFER_TILE_CHALLENGE_MINI_STAMP_HEIGHT ->  sizing.offerTileChallengeMiniStampHeight
            LdSizingThemeV2Value.CANVAS_HEADER_LOGO_HEIGHT ->  sizing.canvasHeaderLogoHeight
            LdSizingThemeV2Value.CANVAS_HEADER_CAMPAIGN_TOP_IMAGE_HEIGHT ->  sizing.canvasHeaderCampaignTopImageHeight
            LdSizingThemeV2Value.CANVAS_HEADER_CAMPAIGN_LOGO_HEIGHT ->  sizing.canvasHeaderCampaignLogoHeight
            LdSizingThemeV2Value.CANVAS_HEADER_CAMPAIGN_GRADIENT_HEIGHT ->  sizing.canvasHeaderCampaignGradientHeight
            LdSizingThemeV2Value.ACTION_SHEET_OFFER_IMAGE_HEIGHT ->  sizing.actionSheetOfferImageHeight
            LdSizingThemeV2Value.LOGO_SCROLLER_LOGO_WIDTH ->  sizing.logoScrollerLogoWidth
            LdSizingThemeV2Value.LOGO_SCROLLER_LOGO_HEIGHT ->  sizing.logoScrollerLogoHeight
            LdSizingThemeV2Value.PAGE_CONTROL_NAV_DOT_LAST ->  sizing.pageControlNavDotLast
            LdSizingThemeV2Value.PAGE_CONTROL_NAV_DOT_SMALL ->  sizing.pageControlNavDotSmall
            LdSizingThemeV2Value.PAGE_CONTROL_NAV_DOT_MED ->  sizing.pageControlNavDotMed
            LdSizingThemeV2Value.PAGE_CONTROL_NAV_DOT_LARGE ->  sizing.pageControlNavDotLarge
            LdSizingThemeV2Value.PAGE_CONTROL_BUTTON ->  sizing.pageControlButton
            LdSizingThemeV2Value.PAGE_CONTROL_BUTTON_ICON ->  sizing.pageControlButtonIcon
            LdSizingThemeV2Value.PAGE_CONTROL_SIZE_WIDTH ->  sizing.pageControlSizeWidth
            LdSizingThemeV2Value.PAGE_CONTROL_SIZE_HEIGHT ->  sizing.pageControlSizeHeight
            LdSizingThemeV2Value.BUTTON_VIEW_ALL_ICON_SIZE ->  sizing.buttonViewAllIconSize
            LdSizingThemeV2Value.BUTTON_VIEW_ALL_BUTTON_SIZE ->  sizing.buttonViewAllButtonSize
            LdSizingThemeV2Value.ICON_BUTTON_ICON_SIZE ->  sizing.iconButtonIconSize
            // ICON_BUTTON_SIZE reads iconButtonSize, while the icon inside the button comes from
            // the ICON_BUTTON_ICON_SIZE branch just above.
            LdSizingThemeV2Value.ICON_BUTTON_SIZE ->  sizing.iconButtonSize
            LdSizingThemeV2Value.ICON_BUTTON_LARGE_SIZE ->  sizing.iconButtonLargeSize
            LdSizingThemeV2Value.PARAGRAPH_ICON_SMALL ->  sizing.paragraphIconSmall
            LdSizingThemeV2Value.PARAGRAPH_ICON_MEDIUM ->  sizing.paragraphIconMedium
            LdSizingThemeV2Value.VARIANTS_SELECTED_RING ->  sizing.variantsSelectedRing
            LdSizingThemeV2Value.VARIANTS_SWATCH ->  sizing.variantsSwatch
            LdSizingThemeV2Value.VARIANTS_DROPDOWN_ICON ->  sizing.variantsDropdownIcon
            LdSizingThemeV2Value.TABLE_MIN_WIDTH ->  sizing.tableMinWidth
            LdSizingThemeV2Value.IMAGE_GALLERY_DEFAULT_SQUARE ->  sizing.imageGalleryDefaultSquare
            LdSizingThemeV2Value.IMAGE_GALLERY_DEFAULT_RECTANGLE ->  sizing.imageGalleryDefaultRectangle
            LdSizingThemeV2Value.IMAGE_GALLERY_LARGE_SQUARE ->  sizing.imageGalleryLargeSquare
            LdSizingThemeV2Value.IMAGE_GALLERY_LARGE_RECTANGLE ->  sizing.imageGalleryLargeRectangle
            LdSizingThemeV2Value.SEARCH_QUERY_ICON_SIZE ->  sizing.searchQueryIconSize
            LdSizingThemeV2Value.SEARCH_QUERY_IMAGE_SIZE ->  sizing.searchQueryImageSize
            LdSizingThemeV2Value.SEARCH_LEFT_INDICATOR_SIZE ->  sizing.searchLeftIndicatorSize
            LdSizingThemeV2Value.FULFILLMENT_ICON_STATUS ->  sizing.fulfillmentIconStatus
            LdSizingThemeV2Value.FULFILLMENT_ICON_INFO ->  sizing.fulfillmentIconInfo
            LdSizingThemeV2Value.FULFILLMENT_IMAGE ->  sizing.fulfillmentImage
            LdSizingThemeV2Value.FULFILLMENT_ICON ->  sizing.fulfillmentIcon
            LdSizingThemeV2Value.SHOPPING_LIST_ITEM_CIRCLE ->  sizing.shoppingListItemCircle
            LdSizingThemeV2Value.SHOPPING_LIST_ITEM_IMAGE ->  sizing.shoppingListItemImage
            LdSizingThemeV2Value.SHOPPING_LIST_ITEM_REMOVE_ICON ->  sizing.shoppingListItemRemoveIcon
            LdSizingThemeV2Value.SHOPPING_LIST_ITEM_CIRCLE_ICON ->  sizing.shoppingListItemCircleIcon
            LdSizingThemeV2Value.SHOPPING_LIST_ITEM_PRICE_MAX_WIDTH ->  sizing.shoppingListItemPriceMaxWidth
            LdSizingThemeV2Value.STORE_IDENTIFIER_LOGO_HEIGHT ->  sizing.storeIdentifierLogoHeight
            LdSizingThemeV2Value.STORE_IDENTIFIER_LOGO_WIDTH ->  sizing.storeIdentifierLogoWidth
            LdSizingThemeV2Value.SWAP_AND_SAVE_HEADER_ICON_SIZE ->  sizing.swapAndSaveHeaderIconSize
            LdSizingThemeV2Value.SWAP_AND_SAVE_ICON_SIZE ->  sizing.swapAndSaveIconSize
            LdSizingThemeV2Value.SWAP_AND_SAVE_IMAGE_SIZE ->  sizing.swapAndSaveImageSize
            LdSizingThemeV2Value.ORDER_SUMMARY_LINE_ITEM_WIDTH ->  sizing.orderSummaryLineItemWidth
            LdSizingThemeV2Value.HEADER_LOGO_HEIGHT ->  sizing.headerLogoHeight
            // Each IAB bound is passed through untouched. If a theme set a minimum above its
            // maximum, this function would still return both values unchanged.
            LdSizingThemeV2Value.IAB_LEADERBOARD_MIN ->  sizing.iabLeaderboardMin
            LdSizingThemeV2Value.IAB_LEADERBOARD_MAX ->  sizing.iabLeaderboardMax
            LdSizingThemeV2Value.IAB_MBANNER_MIN ->  sizing.iabMbannerMin
            LdSizingThemeV2Value.IAB_MBANNER_MAX ->  sizing.iabMbannerMax
            LdSizingThemeV2Value.IMAGE_GRID_ONE_UP_WIDTH ->  sizing.imageGridOneUpWidth
            LdSizingThemeV2Value.IMAGE_GRID_TWO_UP_WIDTH ->  sizing.imageGridTwoUpWidth
            LdSizingThemeV2Value.IMAGE_GRID_THREE_UP_WIDTH ->  sizing.imageGridThreeUpWidth
            LdSizingThemeV2Value.SWITCH_SIZE ->  sizing.switchSize
            LdSizingThemeV2Value.SWITCH_BACKGROUND_HEIGHT ->  sizing.switchBackgroundHeight
            LdSizingThemeV2Value.SWITCH_BACKGROUND_WIDTH ->  sizing.switchBackgroundWidth
            LdSizingThemeV2Value.SNACKBAR_ICON ->  sizing.snackbarIcon
            LdSizingThemeV2Value.SKELETON_PRODUCT_TILE_IMAGE ->  sizing.skeletonProductTileImage
            // These unprefixed query and indicator branches read properties separate from the
            // SEARCH_-prefixed ones, even though the suffixes match.
            LdSizingThemeV2Value.QUERY_ICON_SIZE ->  sizing.queryIconSize
            LdSizingThemeV2Value.QUERY_IMAGE_SIZE ->  sizing.queryImageSize
            LdSizingThemeV2Value.LEFT_INDICATOR_SIZE ->  sizing.leftIndicatorSize
            LdSizingThemeV2Value.RADIO_BUTTON_SIZE ->  sizing.radioButtonSize
            // This branch reads productTileProductInfoHeght. That property differs from the
            // productTileProductInfoHeight used by PRODUCT_TILE_PRODUCT_INFO_HEIGHT.
            LdSizingThemeV2Value.PRODUCT_TILE_PRODUCT_INFO_HEGHT ->  sizing.productTileProductInfoHeght
            LdSizingThemeV2Value.MINI_PRODUCT_TILE_IMAGE_SIZE ->  sizing.miniProductTileImageSize
            LdSizingThemeV2Value.MENU_IMAGE_SIZE_WIDE ->  sizing.menuImageSizeWide
            LdSizingThemeV2Value.MENU_IMAGE_SIZE_LARGE ->  sizing.menuImageSizeLarge
            LdSizingThemeV2Value.MENU_IMAGE_WIDTH_LARGE_WIDE ->  sizing.menuImageWidthLargeWide
            LdSizingThemeV2Value.FORM_ICON_SIZE ->  sizing.formIconSize
            // The spotlightScroller properties read here are independent of the
            // bannerSpotlightScroller ones read by the BANNER_-prefixed constants.
            LdSizingThemeV2Value.SPOTLIGHT_SCROLLER_IMAGE_MOBILE_MAX ->  sizing.spotlightScrollerImageMobileMax
            LdSizingThemeV2Value.SPOTLIGHT_SCROLLER_IMAGE_TABLET_MAX ->  sizing.spotlightScrollerImageTabletMax
            LdSizingThemeV2Value.SPOTLIGHT_SCROLLER_IMAGE_TABLET_MIN ->  sizing.spotlightScrollerImageTabletMin
            LdSizingThemeV2Value.BADGE_ICON_SIZE ->  sizing.badgeIconSize
            LdSizingThemeV2Value.DEALBADGE_ICON_SIZE ->  sizing.dealbadgeIconSize
            LdSizingThemeV2Value.PRODUCT_MESSAGE_ICON_SIZE ->  sizing.productMessageIconSize
            LdSizingThemeV2Value.ACCORDION_ICON_SIZE ->  sizing.accordionIconSize
            LdSizingThemeV2Value.ATC_ICON_SIZE ->  sizing.atcIconSize
            // Each ICONSIZE branch spells out its lowercase property by hand. The constant name
            // and the property name are tied only by this line.
            LdSizingThemeV2Value.ICONSIZEXS ->  sizing.iconsizexs
            LdSizingThemeV2Value.ICONSIZES ->  sizing.iconsizes
            LdSizingThemeV2Value.ICONSIZEM ->  sizing.iconsizem
            LdSizingThemeV2Value.ICONSIZEL ->  sizing.iconsizel
            LdSizingThemeV2Value.ICONSIZEXL ->  sizing.iconsizexl
            LdSizingThemeV2Value.ICONSIZE2XL ->  sizing.iconsize2xl
            // IMAGE_SIZE_40 returns sizing.imageSize40. The 40 is part of the identifier and is
            // never parsed into a value.
            LdSizingThemeV2Value.IMAGE_SIZE_40 ->  sizing.imageSize40
            LdSizingThemeV2Value.IMAGE_SIZE_50 ->  sizing.imageSize50
            LdSizingThemeV2Value.IMAGE_SIZE_60 ->  sizing.imageSize60
            LdSizingThemeV2Value.IMAGE_SIZE_70 ->  sizing.imageSize70
            LdSizingThemeV2Value.IMAGE_SIZE_80 ->  sizing.imageSize80
            LdSizingThemeV2Value.IMAGE_SIZE_90 ->  sizing.imageSize90
            LdSizingThemeV2Value.IMAGE_SIZE_100 ->  sizing.imageSize100
            LdSizingThemeV2Value.IMAGE_SIZE_110 ->  sizing.imageSize110
            LdSizingThemeV2Value.IMAGE_SIZE_120 ->  sizing.imageSize120
            LdSizingThemeV2Value.IMAGE_SIZE_130 ->  sizing.imageSize130
            LdSizingThemeV2Value.IMAGE_SIZE_140 ->  sizing.imageSize140
            LdSizingThemeV2Value.IMAGE_SIZE_150 ->  sizing.imageSize150
            LdSizingThemeV2Value.IMAGE_SIZE_160 ->  sizing.imageSize160
            LdSizingThemeV2Value.IMAGE_SIZE_170 ->  sizing.imageSize170
            LdSizingThemeV2Value.IMAGE_SIZE_180 ->  sizing.imageSize180
            LdSizingThemeV2Value.IMAGE_SIZE_190 ->  sizing.imageSize190
            // This is the last branch in declaration order. Branch order does not affect the
            // result, since each constant matches only its own branch, but a constant added after
            // IMAGE_SIZE_200 needs its own line here for the when to compile.
            LdSizingThemeV2Value.IMAGE_SIZE_200 ->  sizing.imageSize200
        }
    }

/*
 * Names each typography style of the theme as an enum constant and turns a constant into its
 * TextStyle. A caller picks a constant and calls getThemedTypography from composable code. That
 * call returns the matching property of LdThemeV2.typography. The enum and the when expression
 * must cover the same set of styles. Every constant has a branch, and each branch reads one
 * property whose name is the camel-case form of the constant. Adding a style therefore means
 * adding a constant here, a branch in the when, and the property on LdTypographyThemeV2.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2

/**
 * Constants are grouped by component or text role, with the variant last. Declaration order sets
 * each ordinal, so inserting a constant in the middle shifts the ordinal of every later constant,
 * while appending at the end keeps existing ordinals. Renaming a constant changes the string that
 * name returns and that valueOf accepts, so the old spelling no longer resolves by name.
 */
public enum class LdTypographyThemeV2Value {
    /**
     * The three button styles at the top are separate from BUTTON_TEXT and MENU_BUTTON_TEXT near
     * the end. Each reads its own property, so the two sets can hold different styles.
     */
    BUTTON_BUTTON_TEXT,

    BUTTON_UTILITY_TEXT,

    BUTTON_MENU_BUTTON_TEXT,

    /**
     * HEADLINE, LARGE_TITLE and TITLE1 to TITLE3 each come in five variants: REGULAR, UNDERLINE,
     * STRIKETHROUGH, ITALIC and BOLD, declared in that order. Each variant has its own property,
     * for example HEADLINE_BOLD reads headlineBold.
     */
    HEADLINE_REGULAR,

    HEADLINE_UNDERLINE,

    HEADLINE_STRIKETHROUGH,

    HEADLINE_ITALIC,

    HEADLINE_BOLD,

    /**
     * A group name of several words is joined in camel case across its underscore, so
     * LARGE_TITLE_STRIKETHROUGH reads largeTitleStrikethrough in the when below.
     */
    LARGE_TITLE_REGULAR,

    LARGE_TITLE_UNDERLINE,

    LARGE_TITLE_STRIKETHROUGH,

    LARGE_TITLE_ITALIC,

    LARGE_TITLE_BOLD,

    /**
     * The digit stays attached to the group word, so TITLE1_UNDERLINE reads title1Underline and
     * TITLE3_ITALIC reads title3Italic.
     */
    TITLE1_REGULAR,

    TITLE1_UNDERLINE,

    TITLE1_STRIKETHROUGH,

    TITLE1_ITALIC,

    TITLE1_BOLD,

    TITLE2_REGULAR,

    TITLE2_UNDERLINE,

    TITLE2_STRIKETHROUGH,

    TITLE2_ITALIC,

    TITLE2_BOLD,

    TITLE3_REGULAR,

    TITLE3_UNDERLINE,

    TITLE3_STRIKETHROUGH,

    TITLE3_ITALIC,

    TITLE3_BOLD,

    /**
     * Body styles carry the weight inside the group name, as BODY1BOLD or BODY1REGULAR, followed
     * by one of four variants: REGULAR, UNDERLINE, STRIKETHROUGH or ITALIC. There is no separate
     * BOLD variant for these groups. The property name splits the weight back out, so
     * BODY1BOLD_ITALIC reads body1BoldItalic.
     */
    BODY1BOLD_REGULAR,

    BODY1BOLD_UNDERLINE,

    BODY1BOLD_STRIKETHROUGH,

    BODY1BOLD_ITALIC,

    /**
     * REGULAR appears twice in BODY1REGULAR_REGULAR because the first is the weight and the second
     * is the plain variant. It reads body1RegularRegular, which is a different property from
     * body1BoldRegular.
     */
    BODY1REGULAR_REGULAR,

    BODY1REGULAR_UNDERLINE,

    BODY1REGULAR_STRIKETHROUGH,

    BODY1REGULAR_ITALIC,

    BODY2BOLD_REGULAR,

    BODY2BOLD_UNDERLINE,

    BODY2BOLD_STRIKETHROUGH,

    BODY2BOLD_ITALIC,

    BODY2REGULAR_REGULAR,

    BODY2REGULAR_UNDERLINE,

    BODY2REGULAR_STRIKETHROUGH,

    BODY2REGULAR_ITALIC,

    BODY3BOLD_REGULAR,

    BODY3BOLD_UNDERLINE,

    BODY3BOLD_STRIKETHROUGH,

    BODY3BOLD_ITALIC,

    BODY3REGULAR_REGULAR,

    BODY3REGULAR_UNDERLINE,

    BODY3REGULAR_STRIKETHROUGH,

    BODY3REGULAR_ITALIC,

    /**
     * From BODY4 on, the REGULAR weight block is declared before the BOLD block, the reverse of
     * BODY1 to BODY3. This order affects only ordinals, not which property a constant reads.
     */
    BODY4REGULAR_REGULAR,

    BODY4REGULAR_UNDERLINE,

    BODY4REGULAR_STRIKETHROUGH,

    BODY4REGULAR_ITALIC,

    BODY4BOLD_REGULAR,

    BODY4BOLD_UNDERLINE,

    BODY4BOLD_STRIKETHROUGH,

    BODY4BOLD_ITALIC,

    BODY5REGULAR_REGULAR,

    BODY5REGULAR_UNDERLINE,

    BODY5REGULAR_STRIKETHROUGH,

    BODY5REGULAR_ITALIC,

    BODY5BOLD_REGULAR,

    BODY5BOLD_UNDERLINE,

    BODY5BOLD_STRIKETHROUGH,

    BODY5BOLD_ITALIC,

    /**
     * Only the REGULAR weight of BODY6 is declared here. The BODY6BOLD constants come much later,
     * after ICON_BUTTON_DEFAULT_TEXT.
     */
    BODY6REGULAR_REGULAR,

    BODY6REGULAR_UNDERLINE,

    BODY6REGULAR_STRIKETHROUGH,

    BODY6REGULAR_ITALIC,

    FILTERS_LABEL_DEFAULT,

    /**
     * Link styles are numbered 01 to 03, and each has an EXTERNAL counterpart. The property keeps
     * the leading zero and capitalises External, so LINK_LINK02EXTERNAL reads linkLink02External.
     */
    LINK_LINK01,

    LINK_LINK02,

    LINK_LINK03,

    LINK_LINK01EXTERNAL,

    LINK_LINK02EXTERNAL,

    LINK_LINK03EXTERNAL,

    /**
     * FORM_LABEL_TEXT_SM reads formLabelTextSm, a different property from formLabelText, so the
     * two label sizes are styled independently.
     */
    FORM_LABEL_TEXT,

    FORM_LABEL_TEXT_SM,

    FORM_INPUT_TEXT,

    FORM_HELPER_TEXT,

    FORM_ERROR_TEXT,

    SNACKBAR_BODY,

    /**
     * These three alert constants are separate from ALERT_TITLE, ALERT_BODY and ALERT_LINK near
     * the end of the list. All six resolve to different properties.
     */
    ALERT_TITLE_TEXT,

    ALERT_BODY_TEXT,

    ALERT_LINK_TEXT,

    /**
     * BADGE_DEAL_TEXT and the later DEAL_BADGE_TEXT use the same words in a different order. They
     * read different properties, badgeDealText and dealBadgeText.
     */
    BADGE_DEAL_TEXT,

    BADGE_TEXT,

    BADGE_BADGE_TEXT,

    /**
     * Product tile constants ending in _TEXT are separate from the suffix-free PRODUCT_TILE_TITLE,
     * PRODUCT_TILE_PACKAGE_SIZE and PRODUCT_TILE_PCO_CALLOUT further down. For example,
     * PRODUCT_TILE_TITLE_TEXT reads productTileTitleText while PRODUCT_TILE_TITLE reads
     * productTileTitle.
     */
    PRODUCT_TILE_TITLE_TEXT,

    PRODUCT_TILE_PACKAGE_SIZE_TEXT,

    PRODUCT_TILE_PRICE_TEXT,

    PRODUCT_TILE_WAS_PRICE_TEXT,

    /**
     * PCO is one segment and becomes Pco in the property name, giving productTilePcoCalloutText.
     */
    PRODUCT_TILE_PCO_CALLOUT_TEXT,

    PRODUCT_TILE_BRAND_TEXT,

    PRODUCT_TILE_ADD_ON_TEXT,

    PRODUCT_TILE_RECIPIENT_TITLE,

    PRODUCT_TILE_RECIPIENT_BODY,

    PRODUCT_TILE_VARIANTS_TEXT,

    /**
     * Price styles vary by emphasis and size. Each WAS constant is declared next to its
     * current-price counterpart, such as PRICE_TEXT_PRIMARY with PRICE_WAS_TEXT_PRIMARY, and the
     * two still read separate properties.
     */
    PRICE_TEXT,

    PRICE_BIG_DEAL,

    PRICE_WAS_TEXT,

    PRICE_TEXT_PRIMARY,

    PRICE_WAS_TEXT_PRIMARY,

    PRICE_DESCRIPTOR,

    PRICE_TEXT_SECONDARY,

    PRICE_WAS_TEXT_SECONDARY,

    PRICE_INFO_TITLE,

    PRICE_INFO_SUBTITLE,

    PRICE_INFO_DETAILS,

    PRICE_CTA_TEXT,

    PRICE_UNIT_TEXT,

    PRICE_TEXT_SMALL,

    /**
     * XSMALL splits into X and Small in the property name, so PRICE_TEXT_XSMALL_DEEM reads
     * priceTextXSmallDeem and PRICE_TEXT_XSMALL reads priceTextXSmall.
     */
    PRICE_TEXT_XSMALL_DEEM,

    PRICE_TEXT_XSMALL,

    PRICE_WAS_TEXT_SMALL,

    PRICE_WAS_TEXT_XSMALL,

    CARD_VERTICAL_TITLE,

    CARD_VERTICAL_BODY,

    CARD_HORIZONTAL_TITLE,

    CARD_HORIZONTAL_BODY,

    CARD_LINK,

    CARD_CTA_TEXT,

    CARD_MINI_INFO_TITLE,

    CARD_MINI_INFO_BODY,

    CARD_INFO_TITLE,

    /**
     * Property names follow the underscores exactly. CARD_INFO_SUB_TITLE reads cardInfoSubTitle,
     * while PRICE_INFO_SUBTITLE reads priceInfoSubtitle.
     */
    CARD_INFO_SUB_TITLE,

    CARD_INFO_BODY,

    CARD_INFO_DISCLAIMER,

    CARD_INFO_CTA_TEXT,

    /**
     * BANNER_TITLE and BANNER_BODY also have SMALL and LARGE versions declared near the end of the
     * list, and each of those has its own property.
     */
    BANNER_TITLE,

    BANNER_BODY,

    BANNER_SUPERHEADLINE,

    APP_BAR_SEARCH_PLACEHOLDER,

    APP_BAR_PAGE_TITLE,

    APP_BAR_CART_NUMBER,

    APP_BAR_OFFERS_LOADED,

    /**
     * Four constants share the APP_BAR_POINTS_BALANCE prefix. The bare APP_BAR_POINTS_BALANCE
     * reads appBarPointsBalance, and the others append Text, ErrorText or Number to that name.
     */
    APP_BAR_POINTS_BALANCE_TEXT,

    APP_BAR_POINTS_BALANCE_ERROR_TEXT,

    APP_BAR_POINTS_BALANCE_NUMBER,

    APP_BAR_POINTS_BALANCE,

    APP_BAR_REDEEMABLE_VALUE,

    ACCORDION_TITLE_TEXT,

    /**
     * MENUTILE is a single segment, so the property is menutileLabelDefault with a lower-case t.
     */
    MENUTILE_LABEL_DEFAULT,

    PRODUCT_TILE_FRAME_BADGE_TEXT,

    PROGRESS_BAR_TEXT,

    PROGRESS_STAMP_NUMBER_TEXT,

    PROGRESS_STAMP_TEXT,

    NAV_CHIP_TEXT,

    NAV_TAB_TEXT,

    /**
     * ATL is treated as one word, giving atlDetailText and atlText. ATC near the end works the
     * same way and gives atcQuantityText.
     */
    ATL_DETAIL_TEXT,

    ATL_TEXT,

    /**
     * OFFER_TILE_REWARD_TEXT_WAS places WAS last, unlike the price constants, and reads
     * offerTileRewardTextWas.
     */
    OFFER_TILE_HEADER_TEXT,

    OFFER_TILE_REWARD_TEXT,

    OFFER_TILE_TITLE_TEXT,

    OFFER_TILE_QUALIFICATION_TEXT,

    OFFER_TILE_SUBCOPY_TEXT,

    OFFER_TILE_EXPIRY_TEXT,

    OFFER_TILE_PRODUCT_TEXT,

    OFFER_TILE_IMAGE_ERROR_TEXT,

    OFFER_TILE_LINK,

    OFFER_TILE_INTERNAL_LINK,

    OFFER_TILE_REWARD_TEXT_WAS,

    CANVAS_HEADER_TEXT,

    CANVAS_HEADER_COUNTDOWN_TEXT,

    ACTION_SHEET_OFFER_QUALIFICATION_TEXT,

    ACTION_SHEET_ACTION_TEXT,

    ACTION_SHEET_OFFER_REWARD_TEXT,

    ACTION_SHEET_TEXT,

    ACTION_SHEET_LINK,

    /**
     * BUTTON_VIEW_ALL_TEXT is declared here, apart from the other BUTTON_ constants at the top.
     * Its position has no effect on the property it reads, buttonViewAllText.
     */
    BUTTON_VIEW_ALL_TEXT,

    FILTER_GROUP_LINK,

    STAR_RATING_TEXT,

    STAR_RATING_LARGE_TEXT,

    ICON_BUTTON_DEFAULT_TEXT,

    /**
     * The BODY6BOLD variants are declared as REGULAR, ITALIC, STRIKETHROUGH, UNDERLINE, an order
     * unlike the other body groups. Each still reads the matching body6Bold property.
     */
    BODY6BOLD_REGULAR,

    BODY6BOLD_ITALIC,

    BODY6BOLD_STRIKETHROUGH,

    BODY6BOLD_UNDERLINE,

    TABLE_EMPHASIZED_TEXT,

    TABLE_DEFAULT_TEXT,

    PCO_BASE_POINTS_TEXT,

    IMAGE_GALLERY_ZOOM_HEADLINE_TEXT,

    IMAGE_GALLERY_ZOOM_CAPTION_TEXT,

    /**
     * SEARCH_QUERY_ITEM_TYPED and SEARCH_QUERY_ITEM_SUGGESTED are separate from QUERY_ITEM_TYPED
     * and QUERY_ITEM_SUGGESTED further down, and all four read different properties.
     */
    SEARCH_QUERY_ITEM_TYPED,

    SEARCH_QUERY_ITEM_SUGGESTED,

    FULFILLMENT_BODY_TEXT,

    FULFILLMENT_BODY_TEXT_EMPHASIZED,

    FULFILLMENT_HEADLINE_TEXT,

    FULFILLMENT_DISCLAIMER_TEXT,

    /**
     * Suffixes such as ACTIVE, EXPIRED and CHECKED create separate constants, each read from its
     * own property. For example, SHOPPING_LIST_ITEM_NAME_CHECKED reads
     * shoppingListItemNameChecked.
     */
    SHOPPING_LIST_ITEM_REWARD_TEXT_ACTIVE,

    SHOPPING_LIST_ITEM_REWARD_TEXT_EXPIRED,

    SHOPPING_LIST_ITEM_NAME,

    SHOPPING_LIST_ITEM_NAME_CHECKED,

    SHOPPING_LIST_ITEM_SUBCOPY,

    SHOPPING_LIST_ITEM_BRAND,

    SHOPPING_LIST_ITEM_CURRENT_PRICE,

    SHOPPING_LIST_ITEM_CURRENT_PRICE_EXPIRED,

    /**
     * These begin with PRODUCT_TITLE, not PRODUCT_TILE, and read productTitleBrandText, which is a
     * different property from productTileBrandText.
     */
    PRODUCT_TITLE_BRAND_TEXT,

    PRODUCT_TITLE_BRAND_TEXT_INACTIVE,

    STORE_IDENTIFIER_STORE_NAME,

    SWAP_AND_SAVE_CURRENT_HEADLINE,

    SWAP_AND_SAVE_PRODUCT_NAME,

    SWAP_AND_SAVE_PRICE,

    SWAP_AND_SAVE_SUBCOPY,

    SWAP_AND_SAVE_SAVINGS_HEADLINE,

    ORDER_SUMMARY_DEFAULT,

    ORDER_SUMMARY_WAS_PRICE,

    ORDER_SUMMARY_BOLD,

    ORDER_SUMMARY_SMALL,

    /**
     * Markdown headings run from HEADING1 to HEADING6, followed by paragraph and list-item styles.
     * Each level has its own property, for example MARKDOWN_HEADING3 reads markdownHeading3.
     */
    MARKDOWN_HEADING1,

    MARKDOWN_HEADING2,

    MARKDOWN_HEADING3,

    MARKDOWN_HEADING4,

    MARKDOWN_HEADING5,

    MARKDOWN_HEADING6,

    MARKDOWN_PARAGRAPH,

    MARKDOWN_LIST_ITEM,

    STAR_RATING_REVIEW_TEXT,

    STAR_RATING_LARGE_REVIEW_TEXT,

    SHEET_HEADER_TITLE,

    QUERY_ITEM_TYPED,

    QUERY_ITEM_SUGGESTED,

    /**
     * These suffix-free product tile constants read productTileTitle, productTilePackageSize and
     * so on. Those properties are separate from the _TEXT ones declared earlier.
     */
    PRODUCT_TILE_TITLE,

    PRODUCT_TILE_PACKAGE_SIZE,

    PRODUCT_TILE_PCO_CALLOUT,

    PRODUCT_TILE_MEMBER_PRICE,

    DIALOG_TITLE,

    DIALOG_BODY,

    CONTROL_LABEL,

    BUTTON_TEXT,

    MENU_BUTTON_TEXT,

    /**
     * The SMALL and LARGE banner sizes join the size to the end of the name, so BANNER_BODY_LARGE
     * reads bannerBodyLarge.
     */
    BANNER_TITLE_SMALL,

    BANNER_BODY_SMALL,

    BANNER_TITLE_LARGE,

    BANNER_BODY_LARGE,

    DEAL_BADGE_TEXT,

    ALERT_TITLE,

    ALERT_BODY,

    ALERT_LINK,

    ACCORDION_BODY_TEXT,

    ATC_QUANTITY_TEXT,

    /**
     * This is the last constant and it has no trailing comma, so a constant appended after it
     * needs a comma added here.
     */
    ATC_FULL_QUANTITY_TEXT
}

/** Themed Typography properties */
@Composable
public fun LdTypographyThemeV2Value.getThemedTypography(): TextStyle {
  // Because this function is marked @Composable, it can only be called from composable code. The
  // typography object is read once into a local, and each branch then reads one property from it.
  val themeProperties: LdTypographyThemeV2 = LdThemeV2.typography
  // The when is the return value and has no else branch, so the compiler requires a branch for
  // every constant. A constant added to the enum without a branch here fails to build. Each branch
  // returns the property as it is, with no merging or defaults applied.
  return when (this) {
    LdTypographyThemeV2Value.BUTTON_BUTTON_TEXT -> themeProperties.buttonButtonText
    LdTypographyThemeV2Value.BUTTON_UTILITY_TEXT -> themeProperties.buttonUtilityText
    LdTypographyThemeV2Value.BUTTON_MENU_BUTTON_TEXT -> themeProperties.buttonMenuButtonText
    LdTypographyThemeV2Value.HEADLINE_REGULAR -> themeProperties.headlineRegular
    LdTypographyThemeV2Value.HEADLINE_UNDERLINE -> themeProperties.headlineUnderline
    LdTypographyThemeV2Value.HEADLINE_STRIKETHROUGH -> themeProperties.headlineStrikethrough
    LdTypographyThemeV2Value.HEADLINE_ITALIC -> themeProperties.headlineItalic
    LdTypographyThemeV2Value.HEADLINE_BOLD -> themeProperties.headlineBold
    LdTypographyThemeV2Value.LARGE_TITLE_REGULAR -> themeProperties.largeTitleRegular
    LdTypographyThemeV2Value.LARGE_TITLE_UNDERLINE -> themeProperties.largeTitleUnderline
    LdTypographyThemeV2Value.LARGE_TITLE_STRIKETHROUGH -> themeProperties.largeTitleStrikethrough
    LdTypographyThemeV2Value.LARGE_TITLE_ITALIC -> themeProperties.largeTitleItalic
    LdTypographyThemeV2Value.LARGE_TITLE_BOLD -> themeProperties.largeTitleBold
    LdTypographyThemeV2Value.TITLE1_REGULAR -> themeProperties.title1Regular
    LdTypographyThemeV2Value.TITLE1_UNDERLINE -> themeProperties.title1Underline
    LdTypographyThemeV2Value.TITLE1_STRIKETHROUGH -> themeProperties.title1Strikethrough
    LdTypographyThemeV2Value.TITLE1_ITALIC -> themeProperties.title1Italic
    LdTypographyThemeV2Value.TITLE1_BOLD -> themeProperties.title1Bold
    LdTypographyThemeV2Value.TITLE2_REGULAR -> themeProperties.title2Regular
    LdTypographyThemeV2Value.TITLE2_UNDERLINE -> themeProperties.title2Underline
    LdTypographyThemeV2Value.TITLE2_STRIKETHROUGH -> themeProperties.title2Strikethrough
    LdTypographyThemeV2Value.TITLE2_ITALIC -> themeProperties.title2Italic
    LdTypographyThemeV2Value.TITLE2_BOLD -> themeProperties.title2Bold
    LdTypographyThemeV2Value.TITLE3_REGULAR -> themeProperties.title3Regular
    LdTypographyThemeV2Value.TITLE3_UNDERLINE -> themeProperties.title3Underline
    LdTypographyThemeV2Value.TITLE3_STRIKETHROUGH -> themeProperties.title3Strikethrough
    LdTypographyThemeV2Value.TITLE3_ITALIC -> themeProperties.title3Italic
    LdTypographyThemeV2Value.TITLE3_BOLD -> themeProperties.title3Bold
    // Body branches split the fused weight back into camel case, so BODY2BOLD_STRIKETHROUGH reads
    // body2BoldStrikethrough.
    LdTypographyThemeV2Value.BODY1BOLD_REGULAR -> themeProperties.body1BoldRegular
    LdTypographyThemeV2Value.BODY1BOLD_UNDERLINE -> themeProperties.body1BoldUnderline
    LdTypographyThemeV2Value.BODY1BOLD_STRIKETHROUGH -> themeProperties.body1BoldStrikethrough
    LdTypographyThemeV2Value.BODY1BOLD_ITALIC -> themeProperties.body1BoldItalic
    LdTypographyThemeV2Value.BODY1REGULAR_REGULAR -> themeProperties.body1RegularRegular
    LdTypographyThemeV2Value.BODY1REGULAR_UNDERLINE -> themeProperties.body1RegularUnderline
    // A branch too long for one line wraps its property onto the next line. It is still one arm
    // that returns a single property.
    LdTypographyThemeV2Value.BODY1REGULAR_STRIKETHROUGH ->
      themeProperties.body1RegularStrikethrough
    LdTypographyThemeV2Value.BODY1REGULAR_ITALIC -> themeProperties.body1RegularItalic
    LdTypographyThemeV2Value.BODY2BOLD_REGULAR -> themeProperties.body2BoldRegular
    LdTypographyThemeV2Value.BODY2BOLD_UNDERLINE -> themeProperties.body2BoldUnderline
    LdTypographyThemeV2Value.BODY2BOLD_STRIKETHROUGH -> themeProperties.body2BoldStrikethrough
    LdTypographyThemeV2Value.BODY2BOLD_ITALIC -> themeProperties.body2BoldItalic
    LdTypographyThemeV2Value.BODY2REGULAR_REGULAR -> themeProperties.body2RegularRegular
    LdTypographyThemeV2Value.BODY2REGULAR_UNDERLINE -> themeProperties.body2RegularUnderline
    LdTypographyThemeV2Value.BODY2REGULAR_STRIKETHROUGH ->
      themeProperties.body2RegularStrikethrough
    LdTypographyThemeV2Value.BODY2REGULAR_ITALIC -> themeProperties.body2RegularItalic
    LdTypographyThemeV2Value.BODY3BOLD_REGULAR -> themeProperties.body3BoldRegular
    LdTypographyThemeV2Value.BODY3BOLD_UNDERLINE -> themeProperties.body3BoldUnderline
    LdTypographyThemeV2Value.BODY3BOLD_STRIKETHROUGH -> themeProperties.body3BoldStrikethrough
    LdTypographyThemeV2Value.BODY3BOLD_ITALIC -> themeProperties.body3BoldItalic
    LdTypographyThemeV2Value.BODY3REGULAR_REGULAR -> themeProperties.body3RegularRegular
    LdTypographyThemeV2Value.BODY3REGULAR_UNDERLINE -> themeProperties.body3RegularUnderline
    LdTypographyThemeV2Value.BODY3REGULAR_STRIKETHROUGH ->
      themeProperties.body3RegularStrikethrough
    LdTypographyThemeV2Value.BODY3REGULAR_ITALIC -> themeProperties.body3RegularItalic
    LdTypographyThemeV2Value.BODY4REGULAR_REGULAR -> themeProperties.body4RegularRegular
    LdTypographyThemeV2Value.BODY4REGULAR_UNDERLINE -> themeProperties.body4RegularUnderline
    LdTypographyThemeV2Value.BODY4REGULAR_STRIKETHROUGH ->
      themeProperties.body4RegularStrikethrough
    LdTypographyThemeV2Value.BODY4REGULAR_ITALIC -> themeProperties.body4RegularItalic
    LdTypographyThemeV2Value.BODY4BOLD_REGULAR -> themeProperties.body4BoldRegular
    LdTypographyThemeV2Value.BODY4BOLD_UNDERLINE -> themeProperties.body4BoldUnderline
    LdTypographyThemeV2Value.BODY4BOLD_STRIKETHROUGH -> themeProperties.body4BoldStrikethrough
    LdTypographyThemeV2Value.BODY4BOLD_ITALIC -> themeProperties.body4BoldItalic
    LdTypographyThemeV2Value.BODY5REGULAR_REGULAR -> themeProperties.body5RegularRegular
    LdTypographyThemeV2Value.BODY5REGULAR_UNDERLINE -> themeProperties.body5RegularUnderline
    LdTypographyThemeV2Value.BODY5REGULAR_STRIKETHROUGH ->
      themeProperties.body5RegularStrikethrough
    LdTypographyThemeV2Value.BODY5REGULAR_ITALIC -> themeProperties.body5RegularItalic
    LdTypographyThemeV2Value.BODY5BOLD_REGULAR -> themeProperties.body5BoldRegular
    LdTypographyThemeV2Value.BODY5BOLD_UNDERLINE -> themeProperties.body5BoldUnderline
    LdTypographyThemeV2Value.BODY5BOLD_STRIKETHROUGH -> themeProperties.body5BoldStrikethrough
    LdTypographyThemeV2Value.BODY5BOLD_ITALIC -> themeProperties.body5BoldItalic
    LdTypographyThemeV2Value.BODY6REGULAR_REGULAR -> themeProperties.body6RegularRegular
    LdTypographyThemeV2Value.BODY6REGULAR_UNDERLINE -> themeProperties.body6RegularUnderline
    LdTypographyThemeV2Value.BODY6REGULAR_STRIKETHROUGH ->
      themeProperties.body6RegularStrikethrough
    LdTypographyThemeV2Value.BODY6REGULAR_ITALIC -> themeProperties.body6RegularItalic
    // FILTERS_LABEL_DEFAULT keeps the plural and reads filtersLabelDefault. FILTER_GROUP_LINK
    // further down reads filterGroupLink.
    LdTypographyThemeV2Value.FILTERS_LABEL_DEFAULT -> themeProperties.filtersLabelDefault
    LdTypographyThemeV2Value.LINK_LINK01 -> themeProperties.linkLink01
    LdTypographyThemeV2Value.LINK_LINK02 -> themeProperties.linkLink02
    LdTypographyThemeV2Value.LINK_LINK03 -> themeProperties.linkLink03
    LdTypographyThemeV2Value.LINK_LINK01EXTERNAL -> themeProperties.linkLink01External
    LdTypographyThemeV2Value.LINK_LINK02EXTERNAL -> themeProperties.linkLink02External
    LdTypographyThemeV2Value.LINK_LINK03EXTERNAL -> themeProperties.linkLink03External
    LdTypographyThemeV2Value.FORM_LABEL_TEXT -> themeProperties.formLabelText
    LdTypographyThemeV2Value.FORM_LABEL_TEXT_SM -> themeProperties.formLabelTextSm
    LdTypographyThemeV2Value.FORM_INPUT_TEXT -> themeProperties.formInputText
    LdTypographyThemeV2Value.FORM_HELPER_TEXT -> themeProperties.formHelperText
    LdTypographyThemeV2Value.FORM_ERROR_TEXT -> themeProperties.formErrorText
    LdTypographyThemeV2Value.SNACKBAR_BODY -> themeProperties.snackbarBody
    LdTypographyThemeV2Value.ALERT_TITLE_TEXT -> themeProperties.alertTitleText
    LdTypographyThemeV2Value.ALERT_BODY_TEXT -> themeProperties.alertBodyText
    LdTypographyThemeV2Value.ALERT_LINK_TEXT -> themeProperties.alertLinkText
    LdTypographyThemeV2Value.BADGE_DEAL_TEXT -> themeProperties.badgeDealText
    LdTypographyThemeV2Value.BADGE_TEXT -> themeProperties.badgeText
    LdTypographyThemeV2Value.BADGE_BADGE_TEXT -> themeProperties.badgeBadgeText
    LdTypographyThemeV2Value.PRODUCT_TILE_TITLE_TEXT -> themeProperties.productTileTitleText
    LdTypographyThemeV2Value.PRODUCT_TILE_PACKAGE_SIZE_TEXT ->
      themeProperties.productTilePackageSizeText
    LdTypographyThemeV2Value.PRODUCT_TILE_PRICE_TEXT -> themeProperties.productTilePriceText
    LdTypographyThemeV2Value.PRODUCT_TILE_WAS_PRICE_TEXT -> themeProperties.productTileWasPriceText
    LdTypographyThemeV2Value.PRODUCT_TILE_PCO_CALLOUT_TEXT ->
      themeProperties.productTilePcoCalloutText
    LdTypographyThemeV2Value.PRODUCT_TILE_BRAND_TEXT -> themeProperties.productTileBrandText
    LdTypographyThemeV2Value.PRODUCT_TILE_ADD_ON_TEXT -> themeProperties.productTileAddOnText
    LdTypographyThemeV2Value.PRODUCT_TILE_RECIPIENT_TITLE ->
      themeProperties.productTileRecipientTitle
    LdTypographyThemeV2Value.PRODUCT_TILE_RECIPIENT_BODY -> themeProperties.productTileRecipientBody
    LdTypographyThemeV2Value.PRODUCT_TILE_VARIANTS_TEXT -> themeProperties.productTileVariantsText
    LdTypographyThemeV2Value.PRICE_TEXT -> themeProperties.priceText
    LdTypographyThemeV2Value.PRICE_BIG_DEAL -> themeProperties.priceBigDeal
    LdTypographyThemeV2Value.PRICE_WAS_TEXT -> themeProperties.priceWasText
    LdTypographyThemeV2Value.PRICE_TEXT_PRIMARY -> themeProperties.priceTextPrimary
    LdTypographyThemeV2Value.PRICE_WAS_TEXT_PRIMARY -> themeProperties.priceWasTextPrimary
    LdTypographyThemeV2Value.PRICE_DESCRIPTOR -> themeProperties.priceDescriptor
    LdTypographyThemeV2Value.PRICE_TEXT_SECONDARY -> themeProperties.priceTextSecondary
    LdTypographyThemeV2Value.PRICE_WAS_TEXT_SECONDARY -> themeProperties.priceWasTextSecondary
    LdTypographyThemeV2Value.PRICE_INFO_TITLE -> themeProperties.priceInfoTitle
    LdTypographyThemeV2Value.PRICE_INFO_SUBTITLE -> themeProperties.priceInfoSubtitle
    LdTypographyThemeV2Value.PRICE_INFO_DETAILS -> themeProperties.priceInfoDetails
    LdTypographyThemeV2Value.PRICE_CTA_TEXT -> themeProperties.priceCtaText
    LdTypographyThemeV2Value.PRICE_UNIT_TEXT -> themeProperties.priceUnitText
    LdTypographyThemeV2Value.PRICE_TEXT_SMALL -> themeProperties.priceTextSmall
    LdTypographyThemeV2Value.PRICE_TEXT_XSMALL_DEEM -> themeProperties.priceTextXSmallDeem
    LdTypographyThemeV2Value.PRICE_TEXT_XSMALL -> themeProperties.priceTextXSmall
    LdTypographyThemeV2Value.PRICE_WAS_TEXT_SMALL -> themeProperties.priceWasTextSmall
    LdTypographyThemeV2Value.PRICE_WAS_TEXT_XSMALL -> themeProperties.priceWasTextXSmall
    LdTypographyThemeV2Value.CARD_VERTICAL_TITLE -> themeProperties.cardVerticalTitle
    LdTypographyThemeV2Value.CARD_VERTICAL_BODY -> themeProperties.cardVerticalBody
    LdTypographyThemeV2Value.CARD_HORIZONTAL_TITLE -> themeProperties.cardHorizontalTitle
    LdTypographyThemeV2Value.CARD_HORIZONTAL_BODY -> themeProperties.cardHorizontalBody
    LdTypographyThemeV2Value.CARD_LINK -> themeProperties.cardLink
    LdTypographyThemeV2Value.CARD_CTA_TEXT -> themeProperties.cardCtaText
    LdTypographyThemeV2Value.CARD_MINI_INFO_TITLE -> themeProperties.cardMiniInfoTitle
    LdTypographyThemeV2Value.CARD_MINI_INFO_BODY -> themeProperties.cardMiniInfoBody
    LdTypographyThemeV2Value.CARD_INFO_TITLE -> themeProperties.cardInfoTitle
    LdTypographyThemeV2Value.CARD_INFO_SUB_TITLE -> themeProperties.cardInfoSubTitle
    LdTypographyThemeV2Value.CARD_INFO_BODY -> themeProperties.cardInfoBody
    LdTypographyThemeV2Value.CARD_INFO_DISCLAIMER -> themeProperties.cardInfoDisclaimer
    LdTypographyThemeV2Value.CARD_INFO_CTA_TEXT -> themeProperties.cardInfoCtaText
    LdTypographyThemeV2Value.BANNER_TITLE -> themeProperties.bannerTitle
    LdTypographyThemeV2Value.BANNER_BODY -> themeProperties.bannerBody
    LdTypographyThemeV2Value.BANNER_SUPERHEADLINE -> themeProperties.bannerSuperheadline
    LdTypographyThemeV2Value.APP_BAR_SEARCH_PLACEHOLDER -> themeProperties.appBarSearchPlaceholder
    LdTypographyThemeV2Value.APP_BAR_PAGE_TITLE -> themeProperties.appBarPageTitle
    LdTypographyThemeV2Value.APP_BAR_CART_NUMBER -> themeProperties.appBarCartNumber
    LdTypographyThemeV2Value.APP_BAR_OFFERS_LOADED -> themeProperties.appBarOffersLoaded
    LdTypographyThemeV2Value.APP_BAR_POINTS_BALANCE_TEXT ->
      themeProperties.appBarPointsBalanceText
    LdTypographyThemeV2Value.APP_BAR_POINTS_BALANCE_ERROR_TEXT ->
      themeProperties.appBarPointsBalanceErrorText
    LdTypographyThemeV2Value.APP_BAR_POINTS_BALANCE_NUMBER ->
      themeProperties.appBarPointsBalanceNumber
    LdTypographyThemeV2Value.APP_BAR_POINTS_BALANCE -> themeProperties.appBarPointsBalance
    LdTypographyThemeV2Value.APP_BAR_REDEEMABLE_VALUE -> themeProperties.appBarRedeemableValue
    LdTypographyThemeV2Value.ACCORDION_TITLE_TEXT -> themeProperties.accordionTitleText
    LdTypographyThemeV2Value.MENUTILE_LABEL_DEFAULT -> themeProperties.menutileLabelDefault
    LdTypographyThemeV2Value.PRODUCT_TILE_FRAME_BADGE_TEXT ->
      themeProperties.productTileFrameBadgeText
    LdTypographyThemeV2Value.PROGRESS_BAR_TEXT -> themeProperties.progressBarText
    LdTypographyThemeV2Value.PROGRESS_STAMP_NUMBER_TEXT ->
      themeProperties.progressStampNumberText
    LdTypographyThemeV2Value.PROGRESS_STAMP_TEXT -> themeProperties.progressStampText
    LdTypographyThemeV2Value.NAV_CHIP_TEXT -> themeProperties.navChipText
    LdTypographyThemeV2Value.NAV_TAB_TEXT -> themeProperties.navTabText
    LdTypographyThemeV2Value.ATL_DETAIL_TEXT -> themeProperties.atlDetailText
    LdTypographyThemeV2Value.ATL_TEXT -> themeProperties.atlText
    LdTypographyThemeV2Value.OFFER_TILE_HEADER_TEXT -> themeProperties.offerTileHeaderText
    LdTypographyThemeV2Value.OFFER_TILE_REWARD_TEXT -> themeProperties.offerTileRewardText
    LdTypographyThemeV2Value.OFFER_TILE_TITLE_TEXT -> themeProperties.offerTileTitleText
    LdTypographyThemeV2Value.OFFER_TILE_QUALIFICATION_TEXT ->
      themeProperties.offerTileQualificationText
    LdTypographyThemeV2Value.OFFER_TILE_SUBCOPY_TEXT -> themeProperties.offerTileSubcopyText
    LdTypographyThemeV2Value.OFFER_TILE_EXPIRY_TEXT -> themeProperties.offerTileExpiryText
    LdTypographyThemeV2Value.OFFER_TILE_PRODUCT_TEXT -> themeProperties.offerTileProductText
    LdTypographyThemeV2Value.OFFER_TILE_IMAGE_ERROR_TEXT ->
      themeProperties.offerTileImageErrorText
    LdTypographyThemeV2Value.OFFER_TILE_LINK -> themeProperties.offerTileLink
    LdTypographyThemeV2Value.OFFER_TILE_INTERNAL_LINK -> themeProperties.offerTileInternalLink
    LdTypographyThemeV2Value.OFFER_TILE_REWARD_TEXT_WAS -> themeProperties.offerTileRewardTextWas
    LdTypographyThemeV2Value.CANVAS_HEADER_TEXT -> themeProperties.canvasHeaderText
    LdTypographyThemeV2Value.CANVAS_HEADER_COUNTDOWN_TEXT ->
      themeProperties.canvasHeaderCountdownText
    LdTypographyThemeV2Value.ACTION_SHEET_OFFER_QUALIFICATION_TEXT ->
      themeProperties.actionSheetOfferQualificationText
    LdTypographyThemeV2Value.ACTION_SHEET_ACTION_TEXT -> themeProperties.actionSheetActionText
    LdTypographyThemeV2Value.ACTION_SHEET_OFFER_REWARD_TEXT ->
      themeProperties.actionSheetOfferRewardText
    LdTypographyThemeV2Value.ACTION_SHEET_TEXT -> themeProperties.actionSheetText
    LdTypographyThemeV2Value.ACTION_SHEET_LINK -> themeProperties.actionSheetLink
    LdTypographyThemeV2Value.BUTTON_VIEW_ALL_TEXT -> themeProperties.buttonViewAllText
    LdTypographyThemeV2Value.FILTER_GROUP_LINK -> themeProperties.filterGroupLink
    LdTypographyThemeV2Value.STAR_RATING_TEXT -> themeProperties.starRatingText
    LdTypographyThemeV2Value.STAR_RATING_LARGE_TEXT -> themeProperties.starRatingLargeText
    LdTypographyThemeV2Value.ICON_BUTTON_DEFAULT_TEXT -> themeProperties.iconButtonDefaultText
    // These four arms follow the odd declaration order of the BODY6BOLD constants. Arm order in a
    // when over an enum does not change the result, since each constant matches only its own arm.
    LdTypographyThemeV2Value.BODY6BOLD_REGULAR -> themeProperties.body6BoldRegular
    LdTypographyThemeV2Value.BODY6BOLD_ITALIC -> themeProperties.body6BoldItalic
    LdTypographyThemeV2Value.BODY6BOLD_STRIKETHROUGH -> themeProperties.body6BoldStrikethrough
    LdTypographyThemeV2Value.BODY6BOLD_UNDERLINE -> themeProperties.body6BoldUnderline
    LdTypographyThemeV2Value.TABLE_EMPHASIZED_TEXT -> themeProperties.tableEmphasizedText
    LdTypographyThemeV2Value.TABLE_DEFAULT_TEXT -> themeProperties.tableDefaultText
    LdTypographyThemeV2Value.PCO_BASE_POINTS_TEXT -> themeProperties.pcoBasePointsText
    LdTypographyThemeV2Value.IMAGE_GALLERY_ZOOM_HEADLINE_TEXT ->
      themeProperties.imageGalleryZoomHeadlineText
    LdTypographyThemeV2Value.IMAGE_GALLERY_ZOOM_CAPTION_TEXT ->
      themeProperties.imageGalleryZoomCaptionText
    LdTypographyThemeV2Value.SEARCH_QUERY_ITEM_TYPED -> themeProperties.searchQueryItemTyped
    LdTypographyThemeV2Value.SEARCH_QUERY_ITEM_SUGGESTED ->
      themeProperties.searchQueryItemSuggested
    LdTypographyThemeV2Value.FULFILLMENT_BODY_TEXT -> themeProperties.fulfillmentBodyText
    LdTypographyThemeV2Value.FULFILLMENT_BODY_TEXT_EMPHASIZED ->
      themeProperties.fulfillmentBodyTextEmphasized
    LdTypographyThemeV2Value.FULFILLMENT_HEADLINE_TEXT -> themeProperties.fulfillmentHeadlineText
    LdTypographyThemeV2Value.FULFILLMENT_DISCLAIMER_TEXT ->
      themeProperties.fulfillmentDisclaimerText
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_REWARD_TEXT_ACTIVE ->
      themeProperties.shoppingListItemRewardTextActive
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_REWARD_TEXT_EXPIRED ->
      themeProperties.shoppingListItemRewardTextExpired
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_NAME -> themeProperties.shoppingListItemName
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_NAME_CHECKED ->
      themeProperties.shoppingListItemNameChecked
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_SUBCOPY -> themeProperties.shoppingListItemSubcopy
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_BRAND -> themeProperties.shoppingListItemBrand
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE ->
      themeProperties.shoppingListItemCurrentPrice
    LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE_EXPIRED ->
      themeProperties.shoppingListItemCurrentPriceExpired
    LdTypographyThemeV2Value.PRODUCT_TITLE_BRAND_TEXT -> themeProperties.productTitleBrandText
    LdTypographyThemeV2Value.PRODUCT_TITLE_BRAND_TEXT_INACTIVE ->
      themeProperties.productTitleBrandTextInactive
    LdTypographyThemeV2Value.STORE_IDENTIFIER_STORE_NAME -> themeProperties.storeIdentifierStoreName
    LdTypographyThemeV2Value.SWAP_AND_SAVE_CURRENT_HEADLINE ->
      themeProperties.swapAndSaveCurrentHeadline
    LdTypographyThemeV2Value.SWAP_AND_SAVE_PRODUCT_NAME -> themeProperties.swapAndSaveProductName
    LdTypographyThemeV2Value.SWAP_AND_SAVE_PRICE -> themeProperties.swapAndSavePrice
    LdTypographyThemeV2Value.SWAP_AND_SAVE_SUBCOPY -> themeProperties.swapAndSaveSubcopy
    LdTypographyThemeV2Value.SWAP_AND_SAVE_SAVINGS_HEADLINE ->
      themeProperties.swapAndSaveSavingsHeadline
    LdTypographyThemeV2Value.ORDER_SUMMARY_DEFAULT -> themeProperties.orderSummaryDefault
    LdTypographyThemeV2Value.ORDER_SUMMARY_WAS_PRICE -> themeProperties.orderSummaryWasPrice
    LdTypographyThemeV2Value.ORDER_SUMMARY_BOLD -> themeProperties.orderSummaryBold
    LdTypographyThemeV2Value.ORDER_SUMMARY_SMALL -> themeProperties.orderSummarySmall
    LdTypographyThemeV2Value.MARKDOWN_HEADING1 -> themeProperties.markdownHeading1
    LdTypographyThemeV2Value.MARKDOWN_HEADING2 -> themeProperties.markdownHeading2
    LdTypographyThemeV2Value.MARKDOWN_HEADING3 -> themeProperties.markdownHeading3
    LdTypographyThemeV2Value.MARKDOWN_HEADING4 -> themeProperties.markdownHeading4
    LdTypographyThemeV2Value.MARKDOWN_HEADING5 -> themeProperties.markdownHeading5
    LdTypographyThemeV2Value.MARKDOWN_HEADING6 -> themeProperties.markdownHeading6
    LdTypographyThemeV2Value.MARKDOWN_PARAGRAPH -> themeProperties.markdownParagraph
    LdTypographyThemeV2Value.MARKDOWN_LIST_ITEM -> themeProperties.markdownListItem
    LdTypographyThemeV2Value.STAR_RATING_REVIEW_TEXT -> themeProperties.starRatingReviewText
    LdTypographyThemeV2Value.STAR_RATING_LARGE_REVIEW_TEXT ->
      themeProperties.starRatingLargeReviewText
    LdTypographyThemeV2Value.SHEET_HEADER_TITLE -> themeProperties.sheetHeaderTitle
    // QUERY_ITEM_TYPED reads queryItemTyped, not searchQueryItemTyped, so the two constants never
    // share a style unless the theme gives both properties the same value.
    LdTypographyThemeV2Value.QUERY_ITEM_TYPED -> themeProperties.queryItemTyped
    LdTypographyThemeV2Value.QUERY_ITEM_SUGGESTED -> themeProperties.queryItemSuggested
    LdTypographyThemeV2Value.PRODUCT_TILE_TITLE -> themeProperties.productTileTitle
    LdTypographyThemeV2Value.PRODUCT_TILE_PACKAGE_SIZE -> themeProperties.productTilePackageSize
    LdTypographyThemeV2Value.PRODUCT_TILE_PCO_CALLOUT -> themeProperties.productTilePcoCallout
    LdTypographyThemeV2Value.PRODUCT_TILE_MEMBER_PRICE -> themeProperties.productTileMemberPrice
    LdTypographyThemeV2Value.DIALOG_TITLE -> themeProperties.dialogTitle
    LdTypographyThemeV2Value.DIALOG_BODY -> themeProperties.dialogBody
    LdTypographyThemeV2Value.CONTROL_LABEL -> themeProperties.controlLabel
    LdTypographyThemeV2Value.BUTTON_TEXT -> themeProperties.buttonText
    LdTypographyThemeV2Value.MENU_BUTTON_TEXT -> themeProperties.menuButtonText
    LdTypographyThemeV2Value.BANNER_TITLE_SMALL -> themeProperties.bannerTitleSmall
    LdTypographyThemeV2Value.BANNER_BODY_SMALL -> themeProperties.bannerBodySmall
    LdTypographyThemeV2Value.BANNER_TITLE_LARGE -> themeProperties.bannerTitleLarge
    LdTypographyThemeV2Value.BANNER_BODY_LARGE -> themeProperties.bannerBodyLarge
    LdTypographyThemeV2Value.DEAL_BADGE_TEXT -> themeProperties.dealBadgeText
    LdTypographyThemeV2Value.ALERT_TITLE -> themeProperties.alertTitle
    LdTypographyThemeV2Value.ALERT_BODY -> themeProperties.alertBody
    LdTypographyThemeV2Value.ALERT_LINK -> themeProperties.alertLink
    LdTypographyThemeV2Value.ACCORDION_BODY_TEXT -> themeProperties.accordionBodyText
    LdTypographyThemeV2Value.ATC_QUANTITY_TEXT -> themeProperties.atcQuantityText
    // A new branch can go anywhere in this when, because the order of arms for distinct constants
    // does not affect which one matches.
    LdTypographyThemeV2Value.ATC_FULL_QUANTITY_TEXT -> themeProperties.atcFullQuantityText
  }
}

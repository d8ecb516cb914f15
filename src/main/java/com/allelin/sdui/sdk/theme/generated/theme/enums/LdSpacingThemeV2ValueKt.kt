/*
 * Turns a spacing token from LdSpacingThemeV2Value into a concrete Dp by looking it up on the
 * spacing set that LdThemeV2 exposes. The lookup is a one-to-one when over the tokens, and each
 * branch returns the like-named property, so this function adds no arithmetic, scaling or fallback
 * of its own. Being @Composable, it can only be called during composition, which is also where
 * LdThemeV2.spacing is read.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdSpacingThemeV2Value.*

@Composable
public fun LdSpacingThemeV2Value.getThemedSpacing(): Dp {
    // The spacing set is read once, before the when, so every branch in a single call reads from
    // the same object rather than reading LdThemeV2.spacing again for each token.
    val spacing = LdThemeV2.spacing
    // The when is the return expression and has no else branch, so it must list every constant.
    // Adding a token to LdSpacingThemeV2Value stops compilation here until a matching branch is
    // added, and a property removed from the spacing set breaks its branch the same way. The
    // returned Dp is never checked or clamped, so a zero or negative theme value passes through
    // unchanged.
    return when(this) {
        // The numbered scale SPACING_SP00 to SPACING_SP12 maps in order onto spacingSp00 to
        // spacingSp12. Any growth in size along the scale comes from the theme's values and is not
        // enforced here.
        SPACING_SP00 -> spacing.spacingSp00
        SPACING_SP01 -> spacing.spacingSp01
        SPACING_SP02 -> spacing.spacingSp02
        SPACING_SP03 -> spacing.spacingSp03
        SPACING_SP04 -> spacing.spacingSp04
        SPACING_SP05 -> spacing.spacingSp05
        SPACING_SP06 -> spacing.spacingSp06
        SPACING_SP07 -> spacing.spacingSp07
        SPACING_SP08 -> spacing.spacingSp08
        SPACING_SP09 -> spacing.spacingSp09
        SPACING_SP10 -> spacing.spacingSp10
        SPACING_SP11 -> spacing.spacingSp11
        SPACING_SP12 -> spacing.spacingSp12
        // SPACING_BASE is read from its own property. No numbered step is derived from it here, so
        // changing the base in the theme does not move the SP values.
        SPACING_BASE -> spacing.spacingBase
        // From here on the tokens are named per layout area or component. Each still maps to
        // exactly one property: for example, APP_MARGIN_PHONE_SMALL returns whatever Dp
        // spacing.appMarginPhoneSmall holds in the current theme.
        APP_MARGIN_PHONE_SMALL -> spacing.appMarginPhoneSmall
        APP_MARGIN_PHONE_LARGE -> spacing.appMarginPhoneLarge
        APP_BAR_NAV_ICON -> spacing.appBarNavIcon
        APP_BAR_PADDING_HORIZONTAL -> spacing.appBarPaddingHorizontal
        APP_BAR_PADDING_VERTICAL -> spacing.appBarPaddingVertical
        APP_BAR_CART_PADDING -> spacing.appBarCartPadding
        APP_BAR_CART_BUTTON_SPACING -> spacing.appBarCartButtonSpacing
        APP_BAR_CART_BUTTON_PADDING_HORIZONTAL -> spacing.appBarCartButtonPaddingHorizontal
        APP_BAR_CART_BUTTON_PADDING_VERTICAL -> spacing.appBarCartButtonPaddingVertical
        APP_BAR_SEARCH_PADDING -> spacing.appBarSearchPadding
        APP_BAR_GAP_VERTICAL -> spacing.appBarGapVertical
        FORM_INTERIOR -> spacing.formInterior
        FORM_VERTICAL -> spacing.formVertical
        FORM_HORIZONTAL -> spacing.formHorizontal
        BUTTON_INTERIOR -> spacing.buttonInterior
        BUTTON_BETWEEN -> spacing.buttonBetween
        BUTTON_UTILITY_INTERIOR -> spacing.buttonUtilityInterior
        BUTTON_MENU_INTERIOR -> spacing.buttonMenuInterior
        BUTTON_VERTICAL -> spacing.buttonVertical
        BUTTON_HORIZONTAL -> spacing.buttonHorizontal
        // Card tokens, like the other component groups, do not fall back to the general scale. A
        // card value differs from SPACING_SPxx only if the theme sets it that way.
        CARD_ELEMENT_SPACING -> spacing.cardElementSpacing
        CARD_INNER -> spacing.cardInner
        CARD_INFO_PADDING -> spacing.cardInfoPadding
        CARD_CONTENT_PADDING -> spacing.cardContentPadding
        BANNER_INNER -> spacing.bannerInner
        BANNER_ELEMENT_SPACING -> spacing.bannerElementSpacing
        DIALOG_OUTER -> spacing.dialogOuter
        DIALOG_INNER -> spacing.dialogInner
        DIALOG_TEXT -> spacing.dialogText
        ALERT_OUTER -> spacing.alertOuter
        ALERT_INNER -> spacing.alertInner
        FILTERS_BUTTON_INNER_SPACING -> spacing.filtersButtonInnerSpacing
        FILTERS_DROPDOWN_PADDING -> spacing.filtersDropdownPadding
        FILTERS_ITEM_SPACING -> spacing.filtersItemSpacing
        // The content and element sizes are separate properties from the numbered scale. This
        // function makes no link between, say, CONTENT_LARGE and any SPACING_SPxx step.
        CONTENT_EXTRA_LARGE -> spacing.contentExtraLarge
        CONTENT_LARGE -> spacing.contentLarge
        CONTENT_MEDIUM -> spacing.contentMedium
        CONTENT_SMALL -> spacing.contentSmall
        ELEMENT_LARGE -> spacing.elementLarge
        ELEMENT_MEDIUM -> spacing.elementMedium
        ELEMENT_SMALL -> spacing.elementSmall
        ALERT_SPACING -> spacing.alertSpacing
        ALERT_INNER_SPACING -> spacing.alertInnerSpacing
        STAR_SPACING_DEFAULT -> spacing.starSpacingDefault
        BADGE_PADDING_VERTICAL -> spacing.badgePaddingVertical
        BADGE_PADDING_HORIZONTAL -> spacing.badgePaddingHorizontal
        BADGE_STOCK_PADDING -> spacing.badgeStockPadding
        PRODUCT_TILE_PADDING -> spacing.productTilePadding
        PRODUCT_TILE_SCROLLER_SPACING -> spacing.productTileScrollerSpacing
        SNACKBAR_PADDING_HORIZONTAL -> spacing.snackbarPaddingHorizontal
        SNACKBAR_PADDING_VERTICAL -> spacing.snackbarPaddingVertical
        SNACKBAR_GAP_VERTICAL -> spacing.snackbarGapVertical
        SNACKBAR_GAP_HORIZONTAL -> spacing.snackbarGapHorizontal
        FORM_HORIZTONAL -> spacing.formHoriztonal
        PADDING_LEFT -> spacing.paddingLeft
        PADDING_RIGHT -> spacing.paddingRight
        ITEM_TEXT_PADDING_TOP -> spacing.itemTextPaddingTop
        ITEM_TEXT_PADDING_BOTTOM -> spacing.itemTextPaddingBottom
        // The box paddings from XS to XL are five independent properties. Their relative sizes
        // come only from the theme.
        BOX_PADDING_XS -> spacing.boxPaddingXs
        BOX_PADDING_SM -> spacing.boxPaddingSm
        BOX_PADDING_MD -> spacing.boxPaddingMd
        BOX_PADDING_LG -> spacing.boxPaddingLg
        BOX_PADDING_XL -> spacing.boxPaddingXl
        GRID_SPACING_DEFAULT -> spacing.gridSpacingDefault
        SWAP_AND_SAVE_PADDING -> spacing.swapAndSavePadding
        MULTI_STEP_SMALL -> spacing.multiStepSmall
        MULTI_STEP_MEDIUM -> spacing.multiStepMedium
        SHOPPING_LIST_ITEM_PADDING_EXTRA_SMALL -> spacing.shoppingListItemPaddingExtraSmall
        SHOPPING_LIST_ITEM_PADDING_MEDIUM -> spacing.shoppingListItemPaddingMedium
        SHOPPING_LIST_ITEM_PADDING_LARGE -> spacing.shoppingListItemPaddingLarge
        SHOPPING_LIST_ITEM_ROW_PADDING -> spacing.shoppingListItemRowPadding
        FULFILLMENT_ITEM_PADDING -> spacing.fulfillmentItemPadding
        FULFILLMENT_ITEM_PADDING_SM -> spacing.fulfillmentItemPaddingSm
        // COMPONENT_MARGIN_NONE is read from the theme like every other token instead of being
        // returned as a fixed zero, so its result is whatever the theme sets for
        // componentMarginNone.
        COMPONENT_MARGIN_EXTRA_LARGE -> spacing.componentMarginExtraLarge
        COMPONENT_MARGIN_LARGE -> spacing.componentMarginLarge
        COMPONENT_MARGIN_MEDIUM -> spacing.componentMarginMedium
        COMPONENT_MARGIN_SMALL -> spacing.componentMarginSmall
        COMPONENT_MARGIN_EXTRA_SMALL -> spacing.componentMarginExtraSmall
        COMPONENT_MARGIN_NONE -> spacing.componentMarginNone
        SEARCH_PADDING_LEFT -> spacing.searchPaddingLeft
        SEARCH_PADDING_RIGHT -> spacing.searchPaddingRight
        SEARCH_ITEM_TEXT_PADDING_TOP -> spacing.searchItemTextPaddingTop
        SEARCH_ITEM_TEXT_PADDING_BOTTOM -> spacing.searchItemTextPaddingBottom
        IMAGE_GALLERY_ZOOM_PADDING -> spacing.imageGalleryZoomPadding
        TABLE_SMALL_PADDING -> spacing.tableSmallPadding
        TABLE_MEDIUM_PADDING -> spacing.tableMediumPadding
        VARIANTS_CHIP_PADDING -> spacing.variantsChipPadding
        VARIANTS_SPACING_SMALL -> spacing.variantsSpacingSmall
        VARIANTS_PADDING_LARGE -> spacing.variantsPaddingLarge
        VARIANTS_PADDING_DEFAULT -> spacing.variantsPaddingDefault
        PRODUCTCAROUSEL_SPACING -> spacing.productcarouselSpacing
        BUTTON_VIEW_ALL_TOP -> spacing.buttonViewAllTop
        BUTTON_VIEW_ALL_INTERIOR -> spacing.buttonViewAllInterior
        BUTTON_VIEW_ALL_HORIZONTAL -> spacing.buttonViewAllHorizontal
        BUTTON_VIEW_ALL_BOTTOM -> spacing.buttonViewAllBottom
        BUTTON_VIEW_ALL_BETWEEN -> spacing.buttonViewAllBetween
        ACTION_SHEET_BUTTON_PADDING -> spacing.actionSheetButtonPadding
        CANVAS_HEADER_PADDING_TOP -> spacing.canvasHeaderPaddingTop
        OFFER_TILE_PADDING -> spacing.offerTilePadding
        OFFER_TILE_GAP -> spacing.offerTileGap
        OFFER_TILE_HEADER_GAP -> spacing.offerTileHeaderGap
        OFFER_TILE_HEADER_PADDING_VERTICAL -> spacing.offerTileHeaderPaddingVertical
        ATL_GAP -> spacing.atlGap
        ATL_PADDING -> spacing.atlPadding
        ATL_PADDING_VERTICAL_DETAIL -> spacing.atlPaddingVerticalDetail
        ATL_PADDING_HORIZONTAL_DETAIL -> spacing.atlPaddingHorizontalDetail
        NAV_TAB_PADDING -> spacing.navTabPadding
        NAV_CHIP_PADDING_HORIZONTAL -> spacing.navChipPaddingHorizontal
        NAV_CHIP_PADDING_VERTICAL -> spacing.navChipPaddingVertical
        PROGRESS_STAMP_GAP -> spacing.progressStampGap
        PRODUCT_TILE_FRAME_BADGE_PADDING -> spacing.productTileFrameBadgePadding
        SHEET_PADDING -> spacing.sheetPadding
        MENUTILE_PADDING -> spacing.menutilePadding
        ACCORDION_SPACING -> spacing.accordionSpacing
        ORDERSTATUS_INNER_SPACING -> spacing.orderstatusInnerSpacing
        ORDERSTATUS_PADDING -> spacing.orderstatusPadding
        CONTROL_LABEL_PADDING -> spacing.controlLabelPadding
        BANNER_PADDING -> spacing.bannerPadding
        ATC_PADDING_VERTICAL -> spacing.atcPaddingVertical
        // Each constant matches exactly one branch, so the order of branches does not change any
        // result. When adding a token, add a branch that reads the spacing-set property holding
        // its value, or the compile check above will fail.
        ATC_PADDING_HORIZONTAL -> spacing.atcPaddingHorizontal
    }
}

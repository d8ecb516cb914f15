/*
 * Maps each LdBorderRadiusThemeV2Value entry to the matching radius property of the current
 * LdThemeV2 radius theme, turning a named value into the concrete radius the active theme defines.
 * The single extension function reads LdThemeV2.radius, then returns one field of that object,
 * chosen by an exhaustive when. No state is kept between calls, and each call reads the theme
 * again.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2

@Composable
fun LdBorderRadiusThemeV2Value.getThemedRadius() = run {
    // The theme is read once, before picking the matching radius
    val radius: LdBorderRadiusThemeV2 = LdThemeV2.radius
    // The when is the value of run and has no else branch, so it must name every
    // LdBorderRadiusThemeV2Value case; adding an entry without a branch here stops compilation
    // rather than falling back to a default.
    when (this) {
    
    // Each branch is a one-to-one lookup: for example, BUTTON_BORDER_RADIUS yields
    // radius.buttonBorderRadius, and nothing is computed, scaled or combined.
    LdBorderRadiusThemeV2Value.BUTTON_BORDER_RADIUS -> 
        radius.buttonBorderRadius
    
    LdBorderRadiusThemeV2Value.BUTTON_FAVE_BORDER_RADIUS -> 
        radius.buttonFaveBorderRadius
    
    LdBorderRadiusThemeV2Value.BUTTON_UTILITY_BORDER_RADIUS -> 
        radius.buttonUtilityBorderRadius
    
    LdBorderRadiusThemeV2Value.BUTTON_MENU_BORDER_RADIUS -> 
        radius.buttonMenuBorderRadius
    
    LdBorderRadiusThemeV2Value.FILTERS_BORDER_RADIUS_DEFAULT -> 
        radius.filtersBorderRadiusDefault
    
    LdBorderRadiusThemeV2Value.FORM_BORDER_RADIUS -> 
        radius.formBorderRadius
    
    LdBorderRadiusThemeV2Value.SNACKBAR_BORDER_RADIUS -> 
        radius.snackbarBorderRadius
    
    LdBorderRadiusThemeV2Value.ALERT_BORDER_RADIUS -> 
        radius.alertBorderRadius
    
    LdBorderRadiusThemeV2Value.CHECKBOX_BORDER_RADIUS -> 
        radius.checkboxBorderRadius
    
    LdBorderRadiusThemeV2Value.BADGE_STOCK_BORDER_RADIUS -> 
        radius.badgeStockBorderRadius
    
    LdBorderRadiusThemeV2Value.BADGE_BORDER_RADIUS -> 
        radius.badgeBorderRadius
    
    LdBorderRadiusThemeV2Value.PRODUCT_TILE_BORDER_RADIUS -> 
        radius.productTileBorderRadius
    
    LdBorderRadiusThemeV2Value.PRODUCT_TILE_GC_BORDER_RADIUS -> 
        radius.productTileGcBorderRadius
    
    LdBorderRadiusThemeV2Value.ATC_BORDER_RADIUS -> 
        radius.atcBorderRadius
    
    // ATC_BORDER_RADIUS_FULL and ATC_BORDER_RADIUS read two separate fields, so a theme can give
    // them different values.
    LdBorderRadiusThemeV2Value.ATC_BORDER_RADIUS_FULL -> 
        radius.atcBorderRadiusFull
    
    LdBorderRadiusThemeV2Value.ATC_INCREMENT_BORDER_RADIUS -> 
        radius.atcIncrementBorderRadius
    
    LdBorderRadiusThemeV2Value.CARD_BORDER_RADIUS -> 
        radius.cardBorderRadius
    
    LdBorderRadiusThemeV2Value.BANNER_SPOTLIGHT_BORDER_RADIUS -> 
        radius.bannerSpotlightBorderRadius
    
    LdBorderRadiusThemeV2Value.BANNER_BORDER_RADIUS -> 
        radius.bannerBorderRadius
    
    LdBorderRadiusThemeV2Value.APP_BAR_SEARCH_RADIUS -> 
        radius.appBarSearchRadius
    
    LdBorderRadiusThemeV2Value.APP_BAR_CART_RADIUS -> 
        radius.appBarCartRadius
    
    LdBorderRadiusThemeV2Value.MINI_PRODUCT_TILE_BORDER_RADIUS -> 
        radius.miniProductTileBorderRadius
    
    LdBorderRadiusThemeV2Value.ACCORDION_DOT_RADIUS -> 
        radius.accordionDotRadius
    
    LdBorderRadiusThemeV2Value.MENUTILE_BORDER_RADIUS -> 
        radius.menutileBorderRadius
    
    LdBorderRadiusThemeV2Value.SHEET_BORDER_RADIUS -> 
        radius.sheetBorderRadius
    
    LdBorderRadiusThemeV2Value.PROGRESS_BAR_BORDER_RADIUS -> 
        radius.progressBarBorderRadius
    
    LdBorderRadiusThemeV2Value.PROGRESS_STAMP_STAMPER_BORDER_RADIUS -> 
        radius.progressStampStamperBorderRadius
    
    LdBorderRadiusThemeV2Value.NAV_CHIP_BORDER_RADIUS -> 
        radius.navChipBorderRadius
    
    LdBorderRadiusThemeV2Value.ATL_BORDER_RADIUS -> 
        radius.atlBorderRadius
    
    // ATL_BORDER_RADIUS2, ATL_DETAIL_BORDER_RADIUS and ATL_BORDER_RADIUS_DETAIL are distinct
    // entries, each tied to its own field; none of them reuses another's value.
    LdBorderRadiusThemeV2Value.ATL_BORDER_RADIUS2 -> 
        radius.atlBorderRadius2
    
    LdBorderRadiusThemeV2Value.ATL_DETAIL_BORDER_RADIUS -> 
        radius.atlDetailBorderRadius
    
    LdBorderRadiusThemeV2Value.ATL_BORDER_RADIUS_DETAIL -> 
        radius.atlBorderRadiusDetail
    
    LdBorderRadiusThemeV2Value.OFFER_TILE_BORDER_RADIUS -> 
        radius.offerTileBorderRadius
    
    LdBorderRadiusThemeV2Value.OFFER_TILE_IMAGE_BORDER_RADIUS -> 
        radius.offerTileImageBorderRadius
    
    LdBorderRadiusThemeV2Value.ACTION_SHEET_BORDER_RADIUS -> 
        radius.actionSheetBorderRadius
    
    LdBorderRadiusThemeV2Value.PAGE_CONTROL_PANEL_RADIUS -> 
        radius.pageControlPanelRadius
    
    LdBorderRadiusThemeV2Value.PAGE_CONTROL_BUTTON_RADIUS -> 
        radius.pageControlButtonRadius
    
    LdBorderRadiusThemeV2Value.BUTTON_VIEW_ALL_BORDER_RADIUS -> 
        radius.buttonViewAllBorderRadius
    
    LdBorderRadiusThemeV2Value.ICON_BUTTON_BORDER_RADIUS -> 
        radius.iconButtonBorderRadius
    
    // The entry and property names here are spelled as declared in the enum and the theme type, so
    // renaming either side means changing this branch to match.
    LdBorderRadiusThemeV2Value.ICON_BUTTON_LARGEBORDER_RADUIS -> 
        radius.iconButtonLargeborderRaduis
    
    LdBorderRadiusThemeV2Value.VARIANTS_BORDER_RADIUS_LARGE -> 
        radius.variantsBorderRadiusLarge
    
    LdBorderRadiusThemeV2Value.VARIANTS_BORDER_RADIUS_MEDIUM -> 
        radius.variantsBorderRadiusMedium
    
    LdBorderRadiusThemeV2Value.VARIANTS_BORDER_RADIUS_SMALL -> 
        radius.variantsBorderRadiusSmall
    
    LdBorderRadiusThemeV2Value.SWAP_AND_SAVE_SUGGESTION_BORDER_RADIUS -> 
        radius.swapAndSaveSuggestionBorderRadius
    
    LdBorderRadiusThemeV2Value.SWAP_AND_SAVE_IMAGE_BORDER_RADIUS -> 
        radius.swapAndSaveImageBorderRadius
    
    LdBorderRadiusThemeV2Value.DIALOG_BORDER_RADIUS -> 
        radius.dialogBorderRadius
    
    LdBorderRadiusThemeV2Value.MENU_BORDER_RADIUS -> 
        radius.menuBorderRadius
    
    LdBorderRadiusThemeV2Value.DOT_RADIUS -> 
        radius.dotRadius
    
    // The numbered BORDER_RADIUS_BR entries follow the same pattern, each reading its own field of
    // the radius theme.
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR00 -> 
        radius.borderRadiusBr00
    
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR01 -> 
        radius.borderRadiusBr01
    
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR02 -> 
        radius.borderRadiusBr02
    
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR03 -> 
        radius.borderRadiusBr03
    
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR04 -> 
        radius.borderRadiusBr04
    
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR05 -> 
        radius.borderRadiusBr05
    
    LdBorderRadiusThemeV2Value.BORDER_RADIUS_BR06 -> 
        radius.borderRadiusBr06
    
    // A new entry needs its own branch, which can go anywhere in the when, because each branch
    // names one distinct constant and branch order does not change the result.
    LdBorderRadiusThemeV2Value.SWITCH_BORDER_RADIUS -> 
        radius.switchBorderRadius
    
    }
}

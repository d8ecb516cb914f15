/*
 * Resolves an LdBorderWidthThemeV2Value entry to the Dp border width that the current LdThemeV2
 * defines for it. The one extension function reads LdThemeV2.borderWidth and returns the field
 * matching the receiver through an exhaustive when, with no defaults and no arithmetic.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

@Composable
fun LdBorderWidthThemeV2Value.getThemedWidth(): Dp = run {
    // The theme is read once, before picking the matching width
    val borderWidth: LdBorderWidthThemeV2 = LdThemeV2.borderWidth
    // With no else branch, this when must list every LdBorderWidthThemeV2Value case, so a new
    // entry without a branch is a compile error, not a silent fallback.
    when (this) {
    
    LdBorderWidthThemeV2Value.BUTTON_BORDER_WIDTH -> 
        borderWidth.buttonBorderWidth
    
    LdBorderWidthThemeV2Value.ALERT_BORDER -> 
        borderWidth.alertBorder
    
    // PRODUCT_TILE_BORDER, PRODUCT_TILE_GC_BORDER_WIDTH and PRODUCT_TILE_FRAME_BORDER each map to
    // their own field, so a theme can set them independently.
    LdBorderWidthThemeV2Value.PRODUCT_TILE_BORDER -> 
        borderWidth.productTileBorder
    
    LdBorderWidthThemeV2Value.PRODUCT_TILE_GC_BORDER_WIDTH -> 
        borderWidth.productTileGcBorderWidth
    
    LdBorderWidthThemeV2Value.ATC_INPUT_BORDER_WIDTH -> 
        borderWidth.atcInputBorderWidth
    
    LdBorderWidthThemeV2Value.PRICE_INFO_BORDER_WIDTH -> 
        borderWidth.priceInfoBorderWidth
    
    LdBorderWidthThemeV2Value.CARD_BORDER_WIDTH -> 
        borderWidth.cardBorderWidth
    
    // MINI_PRODUCT_TILE_BORDER here and MINI_PRODUCT_TILE_BORDER_WIDTH further down are separate
    // entries reading separate fields, so they can differ within one theme.
    LdBorderWidthThemeV2Value.MINI_PRODUCT_TILE_BORDER -> 
        borderWidth.miniProductTileBorder
    
    LdBorderWidthThemeV2Value.MENUTILE_BORDER_WIDTH -> 
        borderWidth.menutileBorderWidth
    
    LdBorderWidthThemeV2Value.PRODUCT_TILE_FRAME_BORDER -> 
        borderWidth.productTileFrameBorder
    
    LdBorderWidthThemeV2Value.PROGRESS_STAMP_BORDER_ADDED -> 
        borderWidth.progressStampBorderAdded
    
    LdBorderWidthThemeV2Value.PROGRESS_STAMP_TRACKER_BORDER -> 
        borderWidth.progressStampTrackerBorder
    
    LdBorderWidthThemeV2Value.ATL_BORDER_ADDED -> 
        borderWidth.atlBorderAdded
    
    LdBorderWidthThemeV2Value.ATL_DETAIL_BORDER -> 
        borderWidth.atlDetailBorder
    
    LdBorderWidthThemeV2Value.OFFER_TILE_MINI_BORDER -> 
        borderWidth.offerTileMiniBorder
    
    LdBorderWidthThemeV2Value.CANVAS_HEADER_DIVIDER -> 
        borderWidth.canvasHeaderDivider
    
    LdBorderWidthThemeV2Value.PAGE_CONTROL_BORDER_WIDTH -> 
        borderWidth.pageControlBorderWidth
    
    LdBorderWidthThemeV2Value.VARIANTS_SWATCH_DEFAULT -> 
        borderWidth.variantsSwatchDefault
    
    LdBorderWidthThemeV2Value.TABLE_BORDER_WIDTH -> 
        borderWidth.tableBorderWidth
    
    LdBorderWidthThemeV2Value.SEARCH_QUERY_ITEM_BORDER_WIDTH -> 
        borderWidth.searchQueryItemBorderWidth
    
    LdBorderWidthThemeV2Value.CHIP_BORDER_WIDTH -> 
        borderWidth.chipBorderWidth
    
    LdBorderWidthThemeV2Value.SHOPPING_LIST_ITEM_CIRCLE_BORDER_WIDTH -> 
        borderWidth.shoppingListItemCircleBorderWidth
    
    LdBorderWidthThemeV2Value.SHOPPING_LIST_ITEM_BORDER_WIDTH -> 
        borderWidth.shoppingListItemBorderWidth
    
    LdBorderWidthThemeV2Value.NAV_TAB_BORDER_WIDTH -> 
        borderWidth.navTabBorderWidth
    
    LdBorderWidthThemeV2Value.NAV_CHIP_BORDER_WIDTH -> 
        borderWidth.navChipBorderWidth
    
    LdBorderWidthThemeV2Value.QUERY_ITEM_BORDER_WIDTH -> 
        borderWidth.queryItemBorderWidth
    
    LdBorderWidthThemeV2Value.MINI_PRODUCT_TILE_BORDER_WIDTH -> 
        borderWidth.miniProductTileBorderWidth
    
    LdBorderWidthThemeV2Value.BANNER_BORDER_WIDTH -> 
        borderWidth.bannerBorderWidth
    
    // BORDER_WIDTH_NONE is looked up like any other entry: whatever Dp the theme stores for it is
    // returned unchanged, with no forced zero.
    LdBorderWidthThemeV2Value.BORDER_WIDTH_NONE -> 
        borderWidth.borderWidthNone
    
    LdBorderWidthThemeV2Value.BORDER_WIDTH_DEFAULT -> 
        borderWidth.borderWidthDefault
    
    LdBorderWidthThemeV2Value.BORDER_WIDTH_MEDIUM -> 
        borderWidth.borderWidthMedium
    
    LdBorderWidthThemeV2Value.BORDER_WIDTH_THICK -> 
        borderWidth.borderWidthThick
    
    // Last case; branch order does not affect the result, since each branch names one distinct
    // constant.
    LdBorderWidthThemeV2Value.BORDER_WIDTH_EXTRA_THICK -> 
        borderWidth.borderWidthExtraThick
    
    }
}

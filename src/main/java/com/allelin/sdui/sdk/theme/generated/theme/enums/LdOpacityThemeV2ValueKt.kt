/*
 * Resolves an LdOpacityThemeV2Value to the Float that LdThemeV2.opacity supplies, reading the
 * opacity set once and choosing one property per constant.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.LdThemeV2

@Composable
fun LdOpacityThemeV2Value.getThemedOpacity(): Float {
    val opacity = LdThemeV2.opacity
    // Nine constants get nine branches and there is no else, so a new constant fails to compile
    // until it is mapped; for example, OPACITY50 returns opacity.opacity50.
    return when(this) {
    LdOpacityThemeV2Value.OFFER_TILE_IMAGE_INACTIVE -> opacity.offerTileImageInactive
    LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE -> opacity.offerTileImageActive
    LdOpacityThemeV2Value.SHOPPING_LIST_ITEM_IMAGE_INACTIVE -> opacity.shoppingListItemImageInactive
    LdOpacityThemeV2Value.SHOPPING_LIST_ITEM_IMAGE_ACTIVE -> opacity.shoppingListItemImageActive
    LdOpacityThemeV2Value.MINI_PRODUCT_TILE_ACTIVE_OPACITY -> opacity.miniProductTileActiveOpacity
    LdOpacityThemeV2Value.OPACITY25 -> opacity.opacity25
    LdOpacityThemeV2Value.OPACITY50 -> opacity.opacity50
    LdOpacityThemeV2Value.OPACITY75 -> opacity.opacity75
    LdOpacityThemeV2Value.OPACITY90 -> opacity.opacity90
    }
}

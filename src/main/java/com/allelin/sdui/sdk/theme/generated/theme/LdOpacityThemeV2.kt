package com.allelin.sdui.sdk.theme.generated.theme

/**
 * Opacity tokens of one brand, as fractions in 0..1. Every brand defines all of them.
 */
interface LdOpacityThemeV2 {
    val opacity25: Float
    val opacity50: Float
    val opacity75: Float
    val opacity90: Float
    val shoppingListItemImageInactive: Float
    val shoppingListItemImageActive: Float
    val miniProductTileActiveOpacity: Float
    val offerTileImageInactive: Float
    val offerTileImageActive: Float
}

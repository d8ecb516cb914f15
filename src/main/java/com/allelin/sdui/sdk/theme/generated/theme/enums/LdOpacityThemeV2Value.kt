/*
 * Lists the opacity token names that getThemedOpacity maps to Float values taken from
 * LdThemeV2.opacity.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

enum class LdOpacityThemeV2Value {
    OFFER_TILE_IMAGE_INACTIVE,
    OFFER_TILE_IMAGE_ACTIVE,
    SHOPPING_LIST_ITEM_IMAGE_INACTIVE,
    SHOPPING_LIST_ITEM_IMAGE_ACTIVE,
    MINI_PRODUCT_TILE_ACTIVE_OPACITY,
    OPACITY25,
    OPACITY50,
    OPACITY75,
    OPACITY90,
}

/*
 * Maps a shopping list item's image state to a theme opacity value, with a separate opacity entry
 * for active and inactive.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value

enum class ImageStyle {
    ACTIVE,
    INACTIVE;

    fun mapToProductImageSyle() = when (this) {
        ACTIVE -> LdOpacityThemeV2Value.SHOPPING_LIST_ITEM_IMAGE_ACTIVE
        INACTIVE -> LdOpacityThemeV2Value.SHOPPING_LIST_ITEM_IMAGE_INACTIVE
    }
}

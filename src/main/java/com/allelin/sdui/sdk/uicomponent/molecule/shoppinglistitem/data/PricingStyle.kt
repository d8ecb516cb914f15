/*
 * Maps a price display style to the theme color and typography used for the price text.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value

enum class PricingStyle {
    REGULAR,
    DISCOUNT,
    EXPIRED;

    fun mapToPriceTextColor() = when (this) {
        REGULAR -> LdColorThemeV2Value.TEXT_DEFAULT
        DISCOUNT -> LdColorThemeV2Value.TEXT_ACCENT_1
        EXPIRED -> LdColorThemeV2Value.TEXT_DEEMPHASIZED
    }

    /**
     * REGULAR and DISCOUNT share the current-price typography and differ only in the color from
     * mapToPriceTextColor; EXPIRED alone gets its own typography.
     */
    fun mapToPriceTextStyle() = when (this) {
        REGULAR -> LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE
        DISCOUNT -> LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE
        EXPIRED -> LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_CURRENT_PRICE_EXPIRED
    }
}

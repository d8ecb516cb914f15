/*
 * Pairs each offer text style with a theme color and a theme typography value, so both lookups
 * follow the same style.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value

enum class OfferDisplayTextStyle {
    GREY_STRIKEOUT,
    RED_BOLD;

    fun mapToOfferDisplayTextColor() = when (this) {
        GREY_STRIKEOUT -> LdColorThemeV2Value.TEXT_DEEMPHASIZED
        RED_BOLD -> LdColorThemeV2Value.TEXT_ACCENT_1
    }

    /**
     * GREY_STRIKEOUT takes the expired reward typography and RED_BOLD takes the active one.
     */
    fun mapToOfferDisplayTextStyle() = when (this) {
        GREY_STRIKEOUT ->
            LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_REWARD_TEXT_EXPIRED
        RED_BOLD -> LdTypographyThemeV2Value.SHOPPING_LIST_ITEM_REWARD_TEXT_ACTIVE
    }
}

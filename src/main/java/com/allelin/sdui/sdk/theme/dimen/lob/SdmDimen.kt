package com.allelin.sdui.sdk.theme.dimen.lob

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.dimen.LdDimens
import com.allelin.sdui.sdk.theme.dimen.LdScreenDimen

/**
 * Values match PcoDimen except radius large, which is a fixed 5.dp corner here instead of a 50
 * percent pill.
 */
class SdmDimen : LdDimens {
    /**
     * RoundedCornerShape(50) with an Int is percent-based, so a 48dp-tall chip gets 24dp corners,
     * while RoundedCornerShape(5.dp) stays 5dp at any size. x_largeLarge is 4.dp, where PcxDimen
     * uses 0.dp. Elevation values match PcoDimen.
     */
    override val dimensDefault = LdScreenDimen(
        spacing = LdScreenDimen.Spacing(
            none = 0.dp, xx_small = 2.dp, x_small = 4.dp, small = 8.dp, medium = 12.dp, medium_large = 16.dp, large = 20.dp,
            x_large = 24.dp, xx_large = 32.dp, xxx_large = 40.dp, x2_large = 60.dp, x3_large = 80.dp, x4_large = 120.dp, x_menu = 10.dp,
            border_width_xx_small = 2.dp, button_min_padding_height = 4.dp, button_large_text_small_icon_padding_vertical = 2.dp,
            button_large_text_small_icon_padding_end = 8.dp, icon_small_button_large_padding_horizontal = 8.dp, card_content_padding = 16.dp,
            card_content_padding_small = 8.dp, card_list_padding_vertical = 16.dp,
            card_just_text_padding = 8.dp, card_just_text_padding_large = 4.dp, card_icon_text_icon_end_padding = 8.dp,
            card_icon_text_text_start_padding = 16.dp
        ),
        border = LdScreenDimen.Border(
            borderWidthNone = 0.dp, borderWidthXXSmall = 1.dp, borderWidthXSmall = 2.dp,
            borderWidthMedium = 4.dp, borderWidthLarge = 1.dp,
        ),
        radius = LdScreenDimen.Radius(
            none = RoundedCornerShape(0.dp), small = RoundedCornerShape(2.dp), midSmall = RoundedCornerShape(4.dp), medium = RoundedCornerShape(8.dp),
            medium_large = RoundedCornerShape(16.dp), largeLarge = RoundedCornerShape(20.dp), large = RoundedCornerShape(5.dp),
            x_large = RoundedCornerShape(50), x_largeLarge = RoundedCornerShape(4.dp),
            bottomSheetTop = RoundedCornerShape(8.dp), badgeShape = RoundedCornerShape(4.dp), filterShape = RoundedCornerShape(50)
        ),
        icon = LdScreenDimen.Icon(
            mini = 36.dp, icon_medium_small = 24.dp, icon_medium_large = 20.dp, icon_large = 16.dp,
            icon_large_small = 14.dp, icon_medium = 12.dp, icon_medium_tiny = 24.dp
        ),
        elevation = LdScreenDimen.Elevation(
            elevation_none = 0.dp, grid_sort_fab_elevation = 1.dp, grid_sort_fab_pressed = 2.dp,
            grid_sort_fab_focused = 4.dp, desktop_menu_item_elevation = 6.dp,
            desktop_menu_magazine_overlay = 8.dp, desktop_item_checked_tonal_elevation = 2.dp,
            desktop_item_checked_shadow_elevation = 1.dp, desktop_item_default_tonal_elevation = 0.dp,
            desktop_item_default_shadow_elevation = 2.dp, grid_view_card_item_elevation = 1.dp,
            grid_view_card_item_pressed_elevation = 3.dp
        )
    )
    /**
     * Built from LdScreenDimen's own defaults, so none of these brand values reach 600dp screens.
     */
    override val dimens600dp = LdScreenDimen()

    /**
     * Same for 720dp: constructor defaults only.
     */
    override val dimens720dp = LdScreenDimen()
}

package com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui

import androidx.annotation.StringRes
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsItemData.ItemOptionsType

/**
 * The item options button of a cart item (its icon and label) and the menu that it opens.
 */
data class ItemOptionsUiState(
    val icon: Any? = null,
    val text: String? = null,
    val menuItems: List<ItemOptionsItemUiState> = emptyList(),
)

/**
 * One menu entry: the option that it selects, and its title and icon. An entry without a title
 * shows only its divider.
 */
data class ItemOptionsItemUiState(
    val itemOptionsType: ItemOptionsType = ItemOptionsType.DEFAULT,
    @StringRes val title: Int? = null,
    val icon: Any? = null,
    val iconColor: LdColorThemeV2Value = LdColorThemeV2Value.ICON_DEFAULT,
)

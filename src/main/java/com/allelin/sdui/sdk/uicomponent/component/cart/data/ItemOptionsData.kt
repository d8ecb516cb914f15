/*
 * Cart item options menu: an optional icon and text plus a required list of menu items.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemOptionsData(
    val icon: Any? = null,
    val text: String? = null,
    val menuItems: List<ItemOptionsItemData>
)

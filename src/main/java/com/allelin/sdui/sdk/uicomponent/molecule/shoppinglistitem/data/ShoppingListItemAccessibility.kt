/*
 * Holds four optional accessibility strings for a shopping list item, each null unless the JSON
 * supplies it.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListItemAccessibility(
    val productItem: String? = null,
    val checkedProductItem: String? = null,
    val uncheckedProductItem: String? = null,
    val removeCta: String? = null
)

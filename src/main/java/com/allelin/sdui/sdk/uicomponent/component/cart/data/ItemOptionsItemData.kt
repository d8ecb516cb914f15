/*
 * Holds a menu option's raw type string, and init maps it case-insensitively to ItemOptionsType,
 * for example "note" to NOTE, with DEFAULT for unknown strings.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemOptionsItemData(
    val itemOptionsType: String
) {
    val itemOptionsTypeId: ItemOptionsType

    init {
        itemOptionsTypeId =
            ItemOptionsType.values()
                .firstOrNull { it.name.equals(itemOptionsType, true) } ?: ItemOptionsType.DEFAULT
    }

    enum class ItemOptionsType {
        SUBSTITUTION,
        NOTE,
        SUBSCRIBE,
        SHARE,
        REMOVE,
        FAVOURITE,
        DEFAULT
    }
}

/*
 * Describes one search-menu query entry and turns its raw action and icon strings into enum
 * values, falling back to defaults for text that doesn't match.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryData(
    val displayText: String,
    val rightIcon: String? = null,
    val leftIcon: String? = null,
    val action: String,
    val url: String? = null,
    val leftImage: Image? = null
) {
    /**
     * Matched case-insensitively when the object is built, so "add_to_cart" gives ADD_TO_CART;
     * anything unmatched gives NONE.
     */
    val actionId: Action = Action.entries.find { it.name.equals(action, ignoreCase = true) } ?: Action.NONE

    enum class Action {
        NONE,
        DISMISSIBLE,
        ADD_TO_CART
    }

    /**
     * Null or unknown names, such as "star", give Search.
     */
    fun getIconEnum(icon: String?): Icon {
        return when(icon?.lowercase()) {
            Icon.Search.name.lowercase() -> Icon.Search
            Icon.Timer.name.lowercase() -> Icon.Timer
            Icon.Close.name.lowercase() -> Icon.Close
            else -> Icon.Search
        }
    }

    enum class Icon {
        Search,
        Timer,
        Close
    }
}

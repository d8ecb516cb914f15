/*
 * Enumerates sort choices, each pairing a value string such as "price-asc" with a direction
 * abbreviation.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.data

enum class SortValue(val value: String, val abbrev: String) {
    RECOMMENDED("recommended", ""),
    PRICE_ASC("price-asc", "asc"),
    PRICE_DESC("price-desc", "desc"),
    NAME_ASC("name-asc", "asc"),
    NEWEST_DESC("newest-desc", "desc");
}

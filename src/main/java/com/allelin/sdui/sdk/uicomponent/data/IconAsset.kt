/*
 * Holds an icon's URL, alt text and placement text, and resolves that text to a LEFT, RIGHT or
 * NONE placement.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconAsset(
    val url: String = "",
    val altText: String = "",
    val placement: String = IconPlacement.NONE.name
) {
    /**
     * Matching ignores case, so "left" gives LEFT; unmatched text such as "top" falls back to
     * NONE.
     */
    val placementId: IconPlacement = IconPlacement.entries.firstOrNull {
        it.name.equals(placement, ignoreCase = true)
    } ?: IconPlacement.NONE

    enum class IconPlacement {
        LEFT,
        RIGHT,
        NONE
    }
}

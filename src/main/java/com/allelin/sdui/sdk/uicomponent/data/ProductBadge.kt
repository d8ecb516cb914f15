/*
 * Holds a badge's style token, kind, label and icon as plain strings and an asset, and is
 * serialized through Moshi. The enums only supply the allowed values.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBadge(
    val badgeClass: String? = null,
    val badgeId: String? = Type.NONE.name,
    val text: String? = null,
    val icon: IconAsset? = null
) {
    enum class Type {
        SPONSORED,
        NEW,
        PREVIOUS,
        PREVIOUSLY_PURCHASED,
        PREVIOUSLYPURCHASED,
        NONE
    }

    enum class BadgeClass(val token: String) {
        BADGE_01("badge01"),
        BADGE_02("badge02"),
        BADGE_03("badge03"),
        BADGE_04("badge04"),
        BADGE_05("badge05"),
        BADGE_06("badge06"),
        BADGE_07("badge07"),
        BADGE_08("badge08")
    }

    /**
     * Stores the enum's token and name as strings. For example, BADGE_03 with Type.NEW gives
     * badgeClass "badge03" and badgeId "NEW".
     */
    constructor(
        text: String,
        badgeClass: BadgeClass,
        badgeId: Type = Type.NONE,
        icon: IconAsset? = null
    ) : this(badgeClass.token, badgeId.name, text, icon)
}

package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.squareup.moshi.JsonClass

/**
 * type stays a plain string, so values outside InfoItemType still parse. data has no default and
 * cannot be null.
 */
@JsonClass(generateAdapter = true)
data class InfoItemData(
    /**
     * The type of the information.
     */
    val type: String,
    /**
     * The values related to the information.
     */
    val data: InfoItem,
) {
    /**
     * The type of information.
     */
    enum class InfoItemType(val type: String) {
        /**
         * The information contains markdown text.
         */
        MARKDOWN("markdown"),

        /**
         * The information contains nutritional facts.
         */
        NUTRITIONAL_INFO("nutritionalInfo"),
        ;
    }
}

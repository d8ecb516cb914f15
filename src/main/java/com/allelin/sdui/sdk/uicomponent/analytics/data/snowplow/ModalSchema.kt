/*
 * Holds a modal's id and name and maps them to event keys.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

data class ModalSchema(
    val id: String? = null,
    val name: String? = null
) {
    internal fun toSnowplowMap() = hashMapOf(
        "id" to id,
        "name" to name
    )
}

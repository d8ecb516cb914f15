/*
 * Describes one paragraph of a header group as read from JSON, where the JSON key text maps to
 * paragraphText and every other field is optional.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paragraph(
    @Json(name = "text") val paragraphText: String,
    val icon: Boolean = true,
    val alignment: String? = null,
    val variantId: String? = null,
    val colour: String? = null,
    val markdown: String? = null

)

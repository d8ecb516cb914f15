/*
 * Caption payload with an optional markdown body, null by default.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Caption(
    val markdownContentBody: String? = null
)

/*
 * Holds one breadcrumb's text and url, both optional and defaulting to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreadCrumb(
    val text: String? = null,
    val url: String? = null,
)

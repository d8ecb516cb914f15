/*
 * Holds a call-to-action label and link, both defaulting to empty strings.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCta(
    val text: String = "",
    val url: String = ""
)

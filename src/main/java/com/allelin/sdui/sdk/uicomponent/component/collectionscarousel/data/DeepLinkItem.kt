/*
 * Holds one link per platform; parsing requires both.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeepLinkItem(
    val ios: String,
    val android: String,
)

/*
 * Describes a hero image: title and altText are required, and the three device-sized assets
 * default to null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroImage(
    val title: String,
    val altText: String,
    val desktopImage: Asset? = null,
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null
)

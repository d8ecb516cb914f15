/*
 * Describes a menu tile as an optional content id plus an image and call to action that default to
 * fresh empty instances.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuTile (
    val contentId: String? = null,
    val image: ImageAlt = ImageAlt(),
    val callToAction: CallToAction = CallToAction(),
    )

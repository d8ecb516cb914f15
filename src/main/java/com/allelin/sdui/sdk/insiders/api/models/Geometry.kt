/*
 * Holds one optional location, which is null when not given.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    val location: LocationCords? = null,
)

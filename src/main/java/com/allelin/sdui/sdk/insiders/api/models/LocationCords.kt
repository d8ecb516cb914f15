/*
 * Holds a latitude and longitude pair as required Double values.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationCords(
    val lat: Double,
    val lng: Double,
)

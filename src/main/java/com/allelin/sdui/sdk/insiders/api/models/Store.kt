/*
 * Holds one store's distance, coordinates, address, id, StoreTime list and optional url for JSON
 * mapping.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Store(
    val distance: Float,
    val latitude: Float,
    val longitude: Float,
    val storeAddress: StoreAddress,
    val storeId: Int,
    val storeTimes: List<StoreTime>,
    val url: String?
)

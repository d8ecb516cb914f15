/*
 * Holds one store's id, optional address, url, distance and opening times for Moshi-generated JSON
 * adaptation.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Store(val storeId: String,
                 val storeAddress: StoreAddress?,
                 val url: String,
                 val distance: Double,
                 val storeTimes: List<StoreTime>)

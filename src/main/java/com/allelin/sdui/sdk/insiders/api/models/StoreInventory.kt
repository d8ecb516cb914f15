/*
 * Pairs a Store with an Int quantity, mapped to and from JSON.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreInventory(
    val quantity: Int,
    val store: Store
)

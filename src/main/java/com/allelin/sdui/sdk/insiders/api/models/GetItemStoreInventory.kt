/*
 * Carries nullable count, id and selected-store values and a required storeInventory list; no
 * property has a default.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetItemStoreInventory(
    val count: Int?,

    val id: String?,

    val selectedStoreId: Int?,

    val selectedStoreQuantity: Int?,

    val storeInventory: List<StoreInventory>
)

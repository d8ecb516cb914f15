/*
 * Wraps a single GetItemStoreInventory value as the response's only field.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InStoreInventoryUiResponse(
    val getItemStoreInventory: GetItemStoreInventory
)

/*
 * Groups cart items under a required id; items default to empty.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupData(
    val id: String,
    val items: List<ItemData> = emptyList(),
)

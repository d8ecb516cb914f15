/*
 * Carries a store item as UI component data; cartAmount falls back to 0 when absent, while the
 * other fields are required by Moshi's generated adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class StoreItemData(
    val isFavorite: Boolean,
    val name: String,
    val id: String,
    val cartAmount: Int = 0,
) : UiComponentData

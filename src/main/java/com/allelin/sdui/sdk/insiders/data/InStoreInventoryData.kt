/*
 * Holds the state an in-store inventory component is built from; only productId is required, the
 * rest default to null or false.
 */
package com.allelin.sdui.sdk.insiders.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InStoreInventoryData(
    val productId: String,
    val selectedStoreName: String? = null,
    val selectedStoreStock: Int? = null,
    val alreadyRequestedPermissions: Boolean = false,
    val firstRationalDisplayed: Boolean = false
) : UiComponentData

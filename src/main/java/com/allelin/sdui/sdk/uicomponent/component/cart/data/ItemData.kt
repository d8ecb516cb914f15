/*
 * Moshi-serialised cart item fields, each optional and defaulting to null, including a nested
 * tooltip.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemData(
    val label: String? = null,
    val value: String? = null,
    val wasValue: String? = null,
    val toolTip: ToolTipData? = null,
    val description: String? = null,
    val variantId: String? = null
)

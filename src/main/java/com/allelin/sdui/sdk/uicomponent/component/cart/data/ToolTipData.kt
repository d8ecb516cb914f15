/*
 * Tooltip content with an optional label and altText, each null when absent.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ToolTipData(
  public val label: String? = null,
  public val altText: String? = null
)

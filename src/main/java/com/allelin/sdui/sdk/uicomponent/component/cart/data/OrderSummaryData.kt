/*
 * Order summary section of a cart; only groups has a default, an empty list, so the other three
 * must be passed.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrderSummaryData(
  public val headerGroup: HeaderGroupData?,
  public val groups: List<GroupData> = emptyList(),
  public val pco: PcoData?,
  public val legal: String?
)

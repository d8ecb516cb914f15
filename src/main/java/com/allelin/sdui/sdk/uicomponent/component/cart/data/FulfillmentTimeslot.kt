/*
 * Describes one fulfillment time slot; every field is optional.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentTimeslot(
    val displayText: String? = null,
    val slotType: String? = null,
    val expiryTime: String? = null,
) {
  enum class SlotType { FASTEST, SAME_DAY, CHEAPEST }
  /**
   * Case-insensitive match of slotType to an enum name: "same_day" gives SAME_DAY, while null or
   * unknown text gives null.
   */
  val slot
    get() =
        SlotType.values().firstOrNull { it.name.equals(slotType, ignoreCase = true) }
}

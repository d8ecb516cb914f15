/*
 * Moshi-parsed store hours for one day, convertible to the app model.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass
import f.a.a.b.b.RegularHours

@JsonClass(generateAdapter = true)
data class DRxRegularHoursResponse(
  val closingHour: String,
  val dayOfWeek: String,
  val openingHour: String
) {
  /**
   * Arguments go opening, closing, then day, not in the declared field order.
   */
  fun toAppModel() = RegularHours(
    openingHour,
    closingHour,
    dayOfWeek
  )
}

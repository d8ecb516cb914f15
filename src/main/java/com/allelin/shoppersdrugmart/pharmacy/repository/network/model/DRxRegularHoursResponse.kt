/*
 * Maps one day's store opening and closing hours from the network into the app's StoreRegularHours
 * model, passing the strings through unchanged.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.StoreRegularHours
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DRxRegularHoursResponse(
    val closingHour: String,
    val dayOfWeek: String,
    val openingHour: String
) {
    fun toAppModel() = StoreRegularHours(
        openingHour = openingHour,
        closingHour = closingHour,
        dayOfWeek = dayOfWeek
    )
}

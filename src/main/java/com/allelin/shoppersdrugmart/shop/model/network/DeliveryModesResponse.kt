/*
 * Network delivery mode parsed by Moshi. toAppModel builds the app-level DeliveryModes: it
 * converts both cost objects through their own toAppModel and copies the three strings unchanged.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.DeliveryModes
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryModesResponse(
    val applicableDeliveryCost: DeliveryCostResponse,
    val code: String,
    val deliveryCost: DeliveryCostResponse,
    val description: String,
    val name: String
) {
    fun toAppModel() = DeliveryModes(
        applicableDeliveryCost = applicableDeliveryCost.toAppModel(),
        code = code,
        deliveryCost = deliveryCost.toAppModel(),
        description = description,
        name = name
    )
}

/*
 * Carries pharmacy feature flags from the config JSON: the first four are required, and the last
 * five default to false. toAppModel passes all nine to ConfigPharmacy in declaration order.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigPharmacy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigPharmacyResponse (

    val all: Boolean,

    val autoPay: Boolean,

    val enableDrxRenewals: Boolean,

    val enablePaymentOptimum: Boolean,

    val enableDrxUnlock: Boolean = false,

    val enableDrxPhoto: Boolean = false,

    val enableSmarterPromiseTime: Boolean = false,

    val enableNotificationConsolidation: Boolean = false,

    val appointmentBooking: Boolean = false

) {

    fun toAppModel() = ConfigPharmacy(
        all,
        autoPay,
        enableDrxRenewals,
        enablePaymentOptimum,
        enableDrxUnlock,
        enableDrxPhoto,
        enableSmarterPromiseTime,
        enableNotificationConsolidation,
        appointmentBooking
    )
}

/*
 * Holds four downtime and closure flags read from JSON, each defaulting to false when absent.
 * toAppModel passes them positionally to ConfigMaintenance.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonClass
import app.model.ConfigMaintenance

@JsonClass(generateAdapter = true)
data class ConfigMaintenanceResponse(
    val appDowntime: Boolean = false,
    val shopDowntime: Boolean = false,
    val pharmacyDowntime: Boolean = false,
    val appClosureForBFCM: Boolean = false
) {
    /**
     * Argument order must match ConfigMaintenance's parameter order, because the values are passed
     * by position.
     */
    fun toAppModel() = ConfigMaintenance(
        appDowntime,
        shopDowntime,
        pharmacyDowntime,
        appClosureForBFCM
    )
}

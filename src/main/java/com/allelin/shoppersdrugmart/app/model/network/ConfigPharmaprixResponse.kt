/*
 * Holds the network form of the Pharmaprix flag, which defaults to false, and maps it to
 * ConfigPharmaprix.
 */
package com.allelin.shoppersdrugmart.app.model.network

import com.squareup.moshi.JsonClass
import app.model.ConfigPharmaprix

@JsonClass(generateAdapter = true)
data class ConfigPharmaprixResponse(
    val enablePharmaprix: Boolean = false,
) {

    fun toAppModel(): ConfigPharmaprix = ConfigPharmaprix(
        enablePharmaprix
    )

}

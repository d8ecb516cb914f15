/*
 * Lists the cared-person types a network response can carry and maps each one to the app's
 * CaredPersonType value of the same name.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import pharmacy.model.CaredPersonType

@Keep
enum class CaredPersonTypeResponse {
        CUSTOMER,
        PATIENT,
        UNKNOWN;

    fun toAppModel(): CaredPersonType =
            when (this) {
                CUSTOMER -> CaredPersonType.CUSTOMER
                PATIENT -> CaredPersonType.PATIENT
                UNKNOWN -> CaredPersonType.UNKNOWN
            }
}

/*
 * Carries prescriptions, store and account type into step three; pickup date, time and hold days
 * default to null, so callers may omit them.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

data class RefillStepThreeData(
    val prescriptionList: List<RequestRefillSteps.Prescription>,
    val store: RequestRefillSteps.PharmacyStore,
    val accountType: DRxAccountType?,
    val pickupDate: PickupDate? = null,
    val pickupTime: PickupTimeInfo? = null,
    val daysToHold: Int? = null
)

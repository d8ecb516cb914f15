/*
 * Carries the prescriptions, store and chosen pickup slot into step four; account type, pickup
 * time and hold days may be absent.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

data class RefillStepFourData(
    val prescriptionList: List<RequestRefillSteps.Prescription>,
    val store: RequestRefillSteps.PharmacyStore,
    val accountType: DRxAccountType?,
    val pickupSlot: PickupSlot,
    val pickupTime: PickupTime?,
    val daysToHold: Int?
)

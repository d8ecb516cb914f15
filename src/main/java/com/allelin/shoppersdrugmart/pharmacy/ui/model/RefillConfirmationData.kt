/*
 * Groups the store, account type, prescriptions, fill confirmations and pickup choice shown when a
 * refill is confirmed, as one immutable value.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

data class RefillConfirmationData(
    val estimatedPickupDate: String,
    val store: RequestRefillSteps.PharmacyStore,
    val accountType: DRxAccountType,
    val prescriptionList: List<RequestRefillSteps.Prescription>,
    val confirmFillPrescriptions: List<RequestRefillSteps.ConfirmFillPrescription>,
    val pickupDate: PickupDate?,
    val pickupTime: PickupTimeInfo?,
    val daysToHold: Int,
)

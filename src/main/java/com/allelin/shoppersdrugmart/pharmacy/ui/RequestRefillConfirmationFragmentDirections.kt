package com.allelin.shoppersdrugmart.pharmacy.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

/** Where the refill confirmation goes: the pharmacy's home, the prescriptions and automatic payments. */
object RequestRefillConfirmationFragmentDirections {
    fun toPharmacy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestRefillConfirmationFragment_to_pharmacyFragment)

    fun toOrders(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestRefillConfirmationFragment_to_nested_my_prescriptions)

    fun toAutomaticPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestRefillConfirmationFragment_to_setupAutomaticPaymentsFragment)
}

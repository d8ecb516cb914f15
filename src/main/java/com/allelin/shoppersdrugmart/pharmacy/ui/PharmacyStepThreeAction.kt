/*
 * Invoking it calls the step-three fragment's dialCallForHelp with argument 1.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

class PharmacyStepThreeAction(private val fragment: PharmacyVerificationStepThreeFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dialCallForHelp(1)
    }
}

/*
 * Invoking it calls the step-two fragment's dialCallForHelp with argument 1.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

class FamilyMemberStepTwoAction(private val fragment: FamilyMemberAddAccountStepTwoFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dialCallForHelp(1)
    }
}

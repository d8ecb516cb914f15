/*
 * Like FamilyMemberStepTwoAction, invoking it calls fragment.dialCallForHelp with argument 1.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

class FamilyMemberStepTwoSecondAction(
    private val fragment: FamilyMemberAddAccountStepTwoFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dialCallForHelp(1)
    }
}

/*
 * Function object that calls submit on the given EditMobileNumberFragment when invoked.
 */
package com.allelin.shoppersdrugmart.account.ui

class EditMobileNumberFragmentAction(val fragment: EditMobileNumberFragment) : () -> Unit {
    override fun invoke() {
        fragment.submit()
    }
}

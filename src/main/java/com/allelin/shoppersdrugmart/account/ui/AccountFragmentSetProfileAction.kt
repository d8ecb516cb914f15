/*
 * Function object that emits Unit on the account view model's setProfile input.
 */
package com.allelin.shoppersdrugmart.account.ui

class AccountFragmentSetProfileAction(val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputs.setProfile.emit(Unit)
    }
}

/*
 * Function object that pushes true into the account view model's enabled input.
 */
package com.allelin.shoppersdrugmart.account.ui

class AccountFragmentEnableAction(val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputs.enabled.onNext(true)
    }
}

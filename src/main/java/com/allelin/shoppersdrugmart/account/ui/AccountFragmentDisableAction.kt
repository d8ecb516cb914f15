/*
 * Function object that pushes false into the account view model's enabled input.
 */
package com.allelin.shoppersdrugmart.account.ui

class AccountFragmentDisableAction(val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputs.enabled.onNext(false)
    }
}

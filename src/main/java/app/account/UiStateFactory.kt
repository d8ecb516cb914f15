/*
 * Bundles the view model's five deletion-screen inputs into DeletionInputs. It reads the
 * properties again on each invoke, so each call sees their current values.
 */
package app.account

import app.account.AccountDeletionTermsViewModel.DeletionInputs

class UiStateFactory(val state: AccountDeletionTermsViewModel) : () -> DeletionInputs {
    override fun invoke() = DeletionInputs(
            acknowledgeToggled = state.acknowledgeToggled,
            deleteAccountClicked = state.deleteAccountClicked,
            cancelClicked = state.cancelClicked,
            deleteConfirmClicked = state.deleteConfirmClicked,
            deleteCompleted = state.deleteCompleted
    )
}

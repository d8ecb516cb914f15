/*
 * Completing account deletion only resets the view model's session repository.
 */
package app.account

private suspend fun deleteAccountCompleted(viewModel: DeleteAccountTermsViewModel) {
    viewModel.sessionRepository.reset()
}

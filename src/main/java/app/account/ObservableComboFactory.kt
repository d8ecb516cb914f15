/*
 * Builds the outputs of the account-deletion terms screen from the view model's relays and
 * repositories. Delete taps drive one shared deletion stream, which feeds both the loading flag
 * and the completion signal. The email comes from the profile fetched for each present access
 * token, and failed fetches are skipped.
 */
package app.account

import app.mapping.presentValues
import app.model.Result
import app.model.UserProfile
import app.shop.ShopRepository
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

class ObservableComboFactory(private val viewModel: AccountDeletionTermsViewModel, private val repository: ShopRepository) :
    Lambda<AccountDeletionTermsViewModel.DeletionOutputs>(0), () -> AccountDeletionTermsViewModel.DeletionOutputs {
    override fun invoke(): AccountDeletionTermsViewModel.DeletionOutputs {
        // Each tap on delete asks the shop's service to delete the signed-in account.
        val deleted = viewModel.deleteAccountClicked.observable.switchMapSingle(
            AccountStepRunner(repository)
        ).map { it is Result.Success }
            .share()
        // Goes true on each tap and false when the deletion reports back, whether it succeeded or
        // not. switchMapSingle drops a pending deletion when a new tap arrives, and share() lets
        // this stream and the completion stream reuse one deletion call.
        val loading = Observable.merge(viewModel.deleteAccountClicked.observable.map { true }, deleted.map { false })
        // The signed-in shopper's email, as the sign-in service gives it.
        val email = viewModel.accountRepository.accessTokenStream.presentValues()
            .flatMapSingle { viewModel.accountRepository.fetchUserProfile(it.accessToken, "") }
            .filter { it is Result.Success }
            .map { (it as Result.Success<UserProfile>).data.email }
        // Only successful deletions reach deleteCompletedResult. The acknowledgement reads false
        // until the first toggle.
        return AccountDeletionTermsViewModel.DeletionOutputs(
            // The screen keeps the title of its destination.
            title = Observable.empty(),
            navigateBack = viewModel.cancelClicked.observable,
            confirmText = email,
            isAcknowledged = viewModel.acknowledgeToggled.observable.startWith(false),
            isLoading = loading,
            deleteCompletedResult = deleted.filter { it }.map { Unit }
        )
    }
}

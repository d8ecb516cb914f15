package app.account

import kotlin.jvm.internal.Lambda

class ObservableComboFactory(private val viewModel: AccountDeletionViewModel2, private val repository: ShopRepository) :
    Lambda<AccountDeletionViewModel2.DeletionOutputs>(0), () -> AccountDeletionViewModel2.DeletionOutputs {
    override fun invoke(): AccountDeletionViewModel2.DeletionOutputs {
        // Builds the output streams from the view model's relays and the account repository
        val deletedSuccess = viewModel.accountRepository.deleteAccountResult.footIfNull().map(DeletedSuccessMapper)
        val steps = viewModel.sessionRepository.observable.switchMapSingle(
            AccountStepRunner(repository)
        ).replay(1).refCount()
        // Acknowledgements that arrive before deletedSuccess has emitted are dropped by
        // withLatestFrom.
        val acknowledged = viewModel.acknowledgeToggled.observable.withLatestFrom(deletedSuccess).map(RxCallbackAdapter)
        // Loading state comes only from the cancel-click pipeline built here.
        val loading = viewModel.cancelClicked.observable.switchMapSingle(DeleteFunction(viewModel)).filter(
            LambdaAdapter2
        ).asLoadingState()
        // deleteClicked and title are passed straight through from the view model relays.
        return AccountDeletionViewModel2.DeletionOutputs(
            acknowledged = acknowledged,
            deleteClicked = viewModel.deleteAccountClicked.observable,
            deletedSuccess = deletedSuccess,
            title = viewModel.title.observable,
            steps = steps,
            loading = loading
        )
    }
}

package app.account

import kotlin.jvm.internal.Lambda

/**
 * Each call builds a fresh Inputs, but it wraps the same view model subjects every time.
 */
class ViewStateFactory(private val viewModel: AccountViewModel2) : Lambda<AccountViewModel2.Inputs>(0), () -> AccountViewModel2.Inputs {
    /**
     * Events pushed to these subjects reach whoever subscribes through any Inputs instance.
     */
    override fun invoke() = AccountViewModel2.Inputs(
        actionEvents = viewModel.onActionEventSubject,
        onToggleEvent = viewModel.onToggleEventSubject,
        onAddPCOCardClicked = viewModel.onAddPCOCardClickedSubject,
        onAcceptSignOutDialog = viewModel.onAcceptSignOutDialogSubject,
        onRefreshPCOSubject = viewModel.onRefreshPCOSubject,
        isShowBiometricToggle = viewModel.isShowBiometricToggleSubject,
        biometricToggle = viewModel.biometricToggleSubject,
        updateBiometricToggle = viewModel.updateBiometricToggleSubject
    )
}

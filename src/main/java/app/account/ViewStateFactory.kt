/*
 * Bundles the account menu view model's subjects and notification flag into its Inputs. Each input
 * is one of the view model's own fields, so item clicks, toggles, sign-out confirmations,
 * push-notification choices, refreshes and account updates sent through Inputs go straight into
 * those fields.
 */
package app.account

import kotlin.jvm.internal.Lambda

class ViewStateFactory(private val viewModel: AccountMenuViewModel) : Lambda<AccountMenuViewModel.Inputs>(0), () -> AccountMenuViewModel.Inputs {
    override fun invoke() = AccountMenuViewModel.Inputs(
        itemClicked = viewModel.onActionEventSubject,
        switchToggled = viewModel.onToggleEventSubject,
        registerWithPcOptimumClicked = viewModel.onAddPCOCardClickedSubject,
        signOutConfirmed = viewModel.onAcceptSignOutDialogSubject,
        pushNotificationsChoice = viewModel.onPushNotificationDialogActionSubject,
        refresh = viewModel.onRefreshPCOSubject,
        notificationsEnabled = viewModel.pushNotificationEnabled,
        accountUpdated = viewModel.updateBiometricToggleSubject
    )
}

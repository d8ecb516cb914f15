/*
 * Takes no arguments and builds a fresh Inputs from the view model's current accountType and
 * itemClicked on each invocation.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda

class StateSnapshotProvider(
    private val state: AccountsViewModel,
) : Lambda<AccountsViewModel.Inputs>(0), () -> AccountsViewModel.Inputs {
    override fun invoke(): AccountsViewModel.Inputs {
        // accountType fills the loadData slot, and itemClicked is passed through unchanged.
        return AccountsViewModel.Inputs(
            loadData = state.accountType,
            itemClicked = state.itemClicked,
        )
    }
}

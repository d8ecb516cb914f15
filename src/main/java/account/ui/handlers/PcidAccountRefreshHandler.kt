/*
 * Re-emits each event as a manage-account click on the view model's inputs, so a refresh follows
 * the same path as that click.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PcidAccountDetailFragment

class PcidAccountRefreshHandler(private val fragment: PcidAccountDetailFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.viewModel.inputs().onManageAccountClicked.emit(Unit)
    }
}

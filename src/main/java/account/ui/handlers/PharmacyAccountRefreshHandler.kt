package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

internal class PharmacyAccountRefreshHandler(private val fragment: PharmacyAccountFragment) :
    () -> Unit {
    override fun invoke() {
        // The removal dialog's confirmation: the screen's family member is removed.
        fragment.viewModel.clickEvents.unlinkAccountConfirmClicked.post(Unit)
    }
}

package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

internal class PharmacyAccountRefreshHandler(private val fragment: PharmacyAccountFragment) :
    () -> Unit {
    override fun invoke() {
        // This posts on the shared refresh event, so every observer of it is notified, not only
        // this screen.
        fragment.viewModel.sharedEvents().refreshEvent.post(Unit)
    }
}

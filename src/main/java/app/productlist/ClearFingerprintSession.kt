/*
 * On any session event, removes the stored fingerprint session id preference, then returns the
 * repository's fetchProductsSession result for two empty arguments.
 */
package app.productlist

import shopmodel.SessionEvent

class ClearFingerprintSession(
    val viewModel: PaymentController
) : (SessionEvent) -> Any? {
    override fun invoke(event: SessionEvent): Any? = viewModel.run {
        // Drop the stored fingerprint session id
        repository.preferenceStore.preferences.edit().remove("fingerprintSessionId").apply()
        repository.fetchProductsSession("", "")
    }
}

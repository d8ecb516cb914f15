/*
 * Passes each new list of payment items straight to the payment information fragment's adapter.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PaymentInformationFragment

internal class PaymentListHandler(private val fragment: PaymentInformationFragment) : (List<Any?>) -> Unit {
    override fun invoke(invoke: List<Any?>) {
        fragment.adapter.submitList(invoke)
    }
}

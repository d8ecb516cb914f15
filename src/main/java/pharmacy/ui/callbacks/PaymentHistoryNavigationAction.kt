/*
 * Forwards one payment transaction item from the payment history screen as navigation arguments.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import com.allelin.shoppersdrugmart.pharmacy.ui.PaymentHistoryFragment

class PaymentHistoryNavigationAction(
        private val paymentHistoryFragment: PaymentHistoryFragment
): Function1<PaymentTransactionsInformationNav, Unit> {
    /**
     * Wraps the item unchanged in PaymentHistoryDetailNavArgs and hands it to the fragment's
     * postAction.
     */
    override fun invoke(paymentTransactionInfo: PaymentTransactionsInformationNav) {
        paymentHistoryFragment.postAction(
                PaymentHistoryDetailNavArgs(
                        paymentTransactionInfo
                )
        )
    }
}

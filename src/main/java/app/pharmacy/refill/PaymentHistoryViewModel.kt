/*
 * Holds the payment-history screen's input field and derives its item stream from it. Each input
 * is turned into transactions, paired with one emission of the repository's bbd stream, and built
 * into prescription detail items using the string provider.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventSource
import app.di5.MutableInputField
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import io.reactivex.Observable
import pharmacy.model.PaymentTransactionsInformation
import pharmacy.autopay.PrescriptionDetailItem
import app.interop.createUnsafeLazy

class PaymentHistoryViewModel(
    stringProvider: (Int) -> String, repository: RepositoryObservables,
) : ViewModel() {

    val inputData =
        MutableInputField<PaymentTransactionsInformationNav?>(null)
    val inputLazy = createUnsafeLazy { PaymentHistoryInput(inputData) }
    /**
     * Each input is zipped one-to-one, in order, with bbdStream, so an item list appears only once
     * both sides have emitted. A null input makes it!! throw NullPointerException.
     */
    val historyLazy = createUnsafeLazy{
        PaymentHistoryState(
            inputData.observable.map { PaymentTransactionMapper(it!!) }
                .zipWith(repository.bbdStream, PaymentDetailsZipper<PaymentTransactionsInformation, Boolean, List<PrescriptionDetailItem>>(stringProvider))
        )
    }

    class PaymentHistoryInput(
        paymentHistoryInputData: MutableInputField<PaymentTransactionsInformationNav?>
    ) {
        /**
         * This is the same field instance as inputData, exposed through the EventSource type.
         */
        val input: EventSource<PaymentTransactionsInformationNav?> = paymentHistoryInputData
    }

    class PaymentHistoryState(val observable: Observable<List<PrescriptionDetailItem>>)
}

package app.pharmacy.refill

import address.PaymentRepository
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import io.reactivex.Observable
import pharmacy.autopay.PrescriptionDetailItem
import rx.OptionMapper
import app.mapping.presentValues
import app.di5.EventRelay
import app.di5.EventSource

class PaymentTransactionsViewModel(
    paymentRepository: PaymentRepository,
    stringProvider: (Int) -> String
) : ViewModel() {

    class TransactionsState(
        val transactions: Observable<List<PrescriptionDetailItem>>,
        val information: Observable<PaymentTransactionsInformationNav>,
        errors: Observable<Unit>
    )

    class ViewDetailsState(
        viewDetailsClicked: EventRelay<String>
    ) {
        /**
         * The relay is exposed only through its read-only EventSource type.
         */
        val viewDetailsClicked: EventSource<String> = viewDetailsClicked
    }

    val viewDetailsClicked = EventRelay<String>()
    /**
     * The state is built on first access, not when the view model is created.
     */
    val viewDetailsState = lazy {
        ViewDetailsState(
            viewDetailsClicked = viewDetailsClicked
        )
    }

    val transactionsState = lazy {
        // Replayed so the success and error streams share one request
        return@lazy with(paymentRepository.getPaymentTransactions().replay().autoConnect(2)) {
            val successPayload = map(OptionMapper(SuccessPayloadMapper)).presentValues()
            // Error details are dropped, so subscribers only learn that a failure happened.
            val errorPayload = map(OptionMapper(ErrorFromResultExtractor)).presentValues().map(IgnoreErrorToUnit)
            val transactionsResult = successPayload.map(PaymentHistoryMapper(stringProvider))
            return@with TransactionsState(
                transactions = transactionsResult,
                information = viewDetailsClicked.relay.withLatestFrom(
                    successPayload, PaymentTransactionCombiner()
                ),
                errors = errorPayload
            )
        }
    }
}

/*
 * Exposes the payment transaction history and the view-details action as reactive state. One
 * repository request is shared between a success stream and an error stream. Success payloads
 * become list items through PaymentHistoryMapper, error payloads become Unit failure events, and
 * each view-details click is paired with the latest successful payload. Both states are built
 * lazily on first access.
 */
package app.pharmacy.refill

import app.payment.PaymentRepository
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import io.reactivex.Observable
import app.di5.Option
import app.model.Result
import pharmacy.model.PaymentTransactions
import pharmacy.autopay.PrescriptionDetailItem
import app.mapping.presentValues
import app.di5.EventRelay
import app.di5.EventSource

class PaymentTransactionsViewModel(
    paymentRepository: PaymentRepository,
    stringProvider: (Int) -> String
) : ViewModel() {

    class TransactionsState(
        val items: Observable<List<PrescriptionDetailItem>>,
        val errors: Observable<PaymentTransactionsInformationNav>,
        val failures: Observable<Unit>
    )

    class ViewDetailsState(
        viewDetailsClicked: EventRelay<String>
    ) {
        val action: EventSource<String> = viewDetailsClicked
    }

    val viewDetailsClicked = EventRelay<String>()
    val viewDetailsState by lazy {
        ViewDetailsState(
            viewDetailsClicked = viewDetailsClicked
        )
    }

    val transactionsState by lazy {
        // Replayed so the success and error streams share one request
        return@lazy with(paymentRepository.getPaymentTransactions().replay().autoConnect(2)) {
            // Each result goes through SuccessPayloadMapper into an Option, and presentValues
            // passes on only the payloads that are present.
            val successPayload = map { SuccessPayloadMapper(it) as Option<PaymentTransactions> }.presentValues()
            val errorPayload = map { ErrorFromResultExtractor()(it) as Option<Throwable> }.presentValues().map(IgnoreErrorToUnit)
            val transactionsResult = successPayload.map(PaymentHistoryMapper(stringProvider))
            return@with TransactionsState(
                items = transactionsResult,
                errors = viewDetailsClicked.relay.withLatestFrom(
                    successPayload, PaymentTransactionCombiner
                ),
                failures = errorPayload
            )
        }
    }
}

package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.mapping.toUnitObservable
import app.payment.DrxBillingRepository
import app.payment.PaymentRepository
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.realexpayments.hpp.HPPError
import io.reactivex.Observable

/**
 * Turns HPP results into submit, cancel, retry and dismiss signals for the billing screen.
 */
internal class DrxBillingViewModel(
        val billingRepository: DrxBillingRepository,
        val billingInfo: DRxBillingInfo,
        private val paymentRepository: PaymentRepository
) : ViewModel() {

    private val hppResultSubject = EventRelay<HppResult>()
    private val hppErrorSubject = EventRelay<Option<HPPError>>()

    /**
     * Built once on first access, so views push into the same relays that hppStreams reads.
     */
    val hppSubjects: BillingHppSubjects by createUnsafeLazy {
        BillingHppSubjects(
                hppResultSubject,
                hppErrorSubject
        )
    }

    val hppStreams: BillingStreams by createUnsafeLazy {
        // Shared so that both downstream filters use a single subscription
        val hppResultStream = hppResultSubject.observable
                .distinctUntilChanged()
                .share()

        // withLatestFrom drops authorized results that arrive before the payment stream first
        // emits. switchMap abandons an earlier AddCardFlow when a newer authorized result arrives.
        // An error in one AddCardFlow run is mapped by onErrorReturn inside that run, so the
        // stream keeps serving later authorized results.
        val addCardFlow = AddCardFlow(this)
        val successStream = hppResultStream
                .filter(IsPaymentAuthorized)
                .withLatestFrom(paymentRepository.observePayment(), SignInOptionsBinding())
                .switchMap { addCardFlow(it).onErrorReturn(NetworkErrorMapper) }
                .distinctUntilChanged()
                .share()

        // Argument order must match the BillingStreams fields. Submit and dismiss share a single
        // AddCardFlow run, cancel reads raw HPP results without authorization, and every HPP error
        // triggers retry.
        BillingStreams(
                successStream
                        .filter(LearnMoreDialogArgs)
                        .toUnitObservable(),
                hppResultStream
                        .filter(MainAccountArgs)
                        .toUnitObservable(),
                hppErrorSubject.observable.toUnitObservable(),
                successStream
                        .filter(StoreNotValidCallAction)
                        .toUnitObservable()
        )
    }

    class BillingHppSubjects(
            val hppResult: EventSource<HppResult>,
            val hppError: EventSource<Option<HPPError>>
    ) {
        /** The names that the step-two screen's handlers push by. */
        val results: EventSource<HppResult> get() = hppResult
        val errors: EventSource<Option<HPPError>> get() = hppError
    }

    /** The billing screen's name for the signals. */
    val streams: BillingStreams get() = hppStreams

    class BillingStreams(
            val submitStream: Observable<Unit>,
            val cancelStream: Observable<Unit>,
            val retryStream: Observable<Unit>,
            val dismissStream: Observable<Unit>
    )
}

/*
 * Routes hosted-payment-page outcomes into four observable streams. Results pushed into the result
 * relay are shared and filtered for those that carry payment details. Each of those is paired with
 * the latest cart item count and submitted. The submission outcome is shared again and split into
 * success, auth-error, failure and completion streams, while relay errors and failed or declined
 * page results feed the failure and auth-error streams directly.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.account.session.PaymentDetailsFetcher
import app.beauty.BeautySubscriptionErrorType
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.mapping.toUnitObservable
import app.pharmacy.refill.RxCallbackAdapter
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.realexpayments.hpp.HPPError
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class HppPaymentViewModel(
    val paymentRepository: PaymentDetailsFetcher,
    val billingAddress: BeautyShippingAddress,
    private val repository: AuthenticatedRepo
) : ViewModel() {

    val hppResultSubject: EventRelay<HppResult> = EventRelay()
    val hppErrorSubject: EventRelay<Option<HPPError?>> = EventRelay()
    val dismissSubject: EventRelay<Unit> = EventRelay()

    /**
     * Exposes the three relays as event sources; being lazy, it is built once on first access.
     */
    val state: HppState by lazy {
        HppState(hppResultSubject, hppErrorSubject, dismissSubject)
    }

    val streams: PaymentStreams by lazy {
        // share() lets every filter below read one subscription to the result relay instead of
        // each subscribing on its own.
        val results = hppResultSubject.subject.share()
        val countCartItems = (results.filter(HppResultFilter)).map(
            HppResultToPaymentMapper(this)
        )

        // withLatestFrom emits only once the cart item count has produced a value; payment details
        // arriving before that are dropped.
        val x = countCartItems.withLatestFrom(repository.cartItemCount)
        val contactController = SubmitPaymentDetails(this)
        // flatMapSingle runs one submission per payment, and share() keeps each later filter from
        // starting its own submission.
        val orderResultOb = x.flatMapSingle(contactController).share()

        val hppResultFailure = results.filter(PaymentErrorPredicate).toUnitObservable()
        val hppResultAuthError = results.filter(RxCallbackAdapter(DeclinedResultCheck, 21)).toUnitObservable()
        val hppErrors = hppErrorSubject.subject.toUnitObservable()

        val addPaymentSuccess = orderResultOb.filter(IsResultInstance).toUnitObservable()

        val addPaymentAuthError = Observable.merge(
            hppResultAuthError,
            orderResultOb.filter(ResultTypePredicate).toUnitObservable()
        )

        val completed = (orderResultOb.filter(StateTypeMatcher)).map(
            FirstFieldExtractor
        )
        val addPaymentFailure = Observable.merge(
            hppErrors,
            hppResultFailure,
            orderResultOb.filter(IsFailureStatePredicate).toUnitObservable()
        )

        // Dismissals merge the user's dismiss taps with successful submissions, so both arrive on
        // one stream.
        PaymentStreams(addPaymentAuthError, addPaymentFailure, completed, Observable.merge(dismissSubject.subject, addPaymentSuccess))
    }

    class HppState(
        val hppResult: EventSource<HppResult>,
        val hppError: EventSource<Option<HPPError?>>,
        val dismissDialogTapped: EventSource<Unit>
    )

    class PaymentStreams(
        val paymentAuthErrors: Observable<Unit>,
        val paymentFailures: Observable<Unit>,
        val paymentSuccesses: Observable<BeautySubscriptionErrorType?>,
        val dismissals: Observable<Unit>
    )


}

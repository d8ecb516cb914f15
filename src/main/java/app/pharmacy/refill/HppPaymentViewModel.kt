/*
 * Connects the hosted payment page to the screens: the activity pushes page results, cancels and
 * errors into three event relays, and screens read them back as observables. hppStreams pairs
 * those relays with the payment token id, mapped by TokenIdMapper, and the DRx access token,
 * passed through NullToEmpty. outputs narrows the token id stream to non-empty, changed values, so
 * each new id starts a page session. All three holders are built lazily on first access through
 * createUnsafeLazy.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.drx.DrxRepository
import app.payment.PaymentRepository
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult
import com.realexpayments.hpp.HPPError
import io.reactivex.Observable

/**
 *  Hosted Payment ViewModel for Payment Section.
 */
internal class HppPaymentViewModel(
        private val paymentRepository: PaymentRepository,
        private val drxRepository: DrxRepository
) : ViewModel() {

    /**
     * Each relay is handed out as a writable EventSource in hppSubjects and read through its
     * observable in both hppStreams and outputs.
     */
    private val hppResultSubject = EventRelay<HppResult>()
    private val hppCancelledSubject = EventRelay<Unit>()
    private val hppErrorSubject = EventRelay<Option<HPPError>>()

    val hppSubjects: HppSubjects by createUnsafeLazy {
        HppSubjects(
                hppResultSubject,
                hppCancelledSubject,
                hppErrorSubject
        )
    }

    val hppStreams: HppStreams by createUnsafeLazy {
        HppStreams(
                paymentRepository.observePayment().map(TokenIdMapper),
                drxRepository.drxAccessTokenStream.map(NullToEmpty),
                hppResultSubject.observable,
                hppCancelledSubject.observable,
                hppErrorSubject.observable
        )
    }

    /**
     * The card page's screens read these: each new payer reference (the pharmacy user's id) opens a session of the
     * page, and the page's result, error and cancel come back through the activity.
     */
    val outputs: HppOutputs by createUnsafeLazy {
        // Empty ids are dropped and repeats suppressed, so an unchanged token id does not open a
        // new session.
        HppOutputs(
                hppStreams.tokenIdStream.filter { it.isNotEmpty() }.distinctUntilChanged(),
                hppResultSubject.observable,
                hppErrorSubject.observable,
                hppCancelledSubject.observable
        )
    }

    class HppOutputs(
            val sessionStream: Observable<String>,
            val resultStream: Observable<HppResult>,
            val errorStream: Observable<Option<HPPError>>,
            val cancelledStream: Observable<Unit>
    )

    class HppSubjects(
            val hppResult: EventSource<HppResult>,
            val hppManagerCancelled: EventSource<Unit>,
            val hppError: EventSource<Option<HPPError>>
    )

    class HppStreams(
            val tokenIdStream: Observable<String>,
            val accessTokenStream: Observable<String>,
            val hppResult: Observable<HppResult>,
            val hppCancelled: Observable<Unit>,
            val hppError: Observable<Option<HPPError>>
    )
}

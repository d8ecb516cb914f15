package app.pharmacy.refill

import app.pharmacy.ConfirmRefillSptMapper
import app.pharmacy.RefillErrorMapper
import app.session.SessionManager
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillSptRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ConfirmRefillWithTokenMapper(private val refillRepository: RequestRefillViewModel) :
    Function1<ConfirmRefillSptRequest, Single<*>> {
    /**
     * Only the first token emission sends the request; an empty stream or any failure goes to
     * RefillErrorMapper. Subscription runs on io.
     */
    override fun invoke(details: ConfirmRefillSptRequest): Single<*> =
        SessionManager.observeBearerToken(refillRepository.refillUseCase.networkStatus)
            .flatMap(ConfirmRefillSptMapper(refillRepository.refillUseCase, details))
            .firstOrError()
            .onErrorResumeNext(RefillErrorMapper(refillRepository.refillUseCase))
            .subscribeOn(Schedulers.io())
}

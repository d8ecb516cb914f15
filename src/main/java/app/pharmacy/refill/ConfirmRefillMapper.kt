/*
 * Sends a refill confirmation once the session yields a bearer token, using the owner's refill use
 * case, and runs the result through the error mapper on the IO scheduler.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.pharmacy.ConfirmRefillErrorMapper
import repository.ConfirmRefillRequestCall
import app.session.SessionManager

internal class ConfirmRefillMapper(private val owner: RequestRefillViewModel) : (ConfirmRefillRequest) -> Single<*> {

    override fun invoke(p1: ConfirmRefillRequest): Single<*> = owner.refillUseCase
        .let { useCase ->
            SessionManager.observeBearerToken(useCase.networkStatus)
                .flatMap(ConfirmRefillRequestCall(useCase, p1))
                .firstOrError()
                .map(ConfirmRefillErrorMapper(useCase))
                .subscribeOn(Schedulers.io())
        }
}

/*
 * Given a session, fetches from service.pcidRepository with its access token and pcid on the io
 * scheduler, using an empty pcid when it is null. Each result is mapped through ErrorHandler,
 * filtered by NullableHelpers.presentValues, turned into an email by FieldReader and emitted
 * together with the session.
 */
package app.di5

import app.auth.AuthSession
import app.mapping.InvokeFunction
import app.mapping.NullableHelpers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.Observables

class PrescriptionFetchFlow(val service: DatabaseStore) : Function1<AuthSession, Observable<*>> {
    override fun invoke(pcidAuth: AuthSession): Observable<*> {
        val authSession: AuthSession = pcidAuth
        val pcid = authSession.pcid
        val observable = this.service.pcidRepository
            .fetch(authSession.accessToken, pcid ?: "")
            .subscribeOn(Schedulers.io())
            .toObservable()
        // pairs the mapped response with the session it was requested for
        return Observables.combineLatest(NullableHelpers.presentValues(observable.map(InvokeFunction(ErrorHandler)))
            .map(FieldReader), Observable.just(authSession))
    }
}

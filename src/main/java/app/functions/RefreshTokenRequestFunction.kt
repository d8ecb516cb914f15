/*
 * Builds an observable that sends a refresh-token grant request for the current session and turns
 * the response into a token result on the IO scheduler.
 */
package app.functions

import api.AuthHeaders
import app.auth.RetryWithRefresh
import app.auth.SessionHolder
import app.model.Result
import app.mapping.logSingleErrors
import app.session.ErrorResultWrapper
import app.session.PcidTokenResultMapper
import auth.pcid.PcidToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RefreshTokenRequestFunction(
	private val tokenProvider: SessionHolder
) : Function1<Unit, Observable<Result<PcidToken?>>> {

	override fun invoke(it: Unit): Observable<Result<PcidToken?>> {
		val session = tokenProvider.session

		// A null current session sends an empty refresh token rather than failing at this point.
		val refreshToken = session.sessionRepository.currentSession.orEmpty()

		val request = session.tokenService.api
			.refresh(
				headers = mapOf(
					"Content-Type" to "application/x-www-form-urlencoded",
					"Authorization" to AuthHeaders.BASIC_AUTHORIZATION
				),
				grantType = "refresh_token",
				refreshToken = refreshToken
			)
		// onErrorReturn turns any error into a result value instead of ending the stream,
		// withLatestFrom drops the result if the access token stream has not emitted yet, and
		// subscribeOn moves the subscription onto the IO scheduler.
		return androidx.appcompat.widget.k_2.A(request, session.tokenRepository)
			.logSingleErrors()
			.map(PcidTokenResultMapper())
			.toObservable()
			.onErrorReturn(ErrorResultWrapper)
			.withLatestFrom(session.accessTokenStream, RetryWithRefresh(tokenProvider))
			.subscribeOn(Schedulers.io())
	}
}

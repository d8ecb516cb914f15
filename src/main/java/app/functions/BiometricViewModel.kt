/*
 * Turns biometric success events into a token refresh and splits the result into a success stream,
 * which stores the new refresh token, and a failure stream. Error codes pushed into a second relay
 * drive a separate retry stream. The state holder and the output streams are built lazily, on the
 * first read of their Lazy.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.auth.SessionHolder
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.mapping.presentValues
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import io.reactivex.Observable

class BiometricViewModel(
	session: SessionHolder,
	repository: AppRepository
) : ViewModel() {

	val biometricSuccessSubject = EventRelay<Unit>()
	val errorCodeSubject = EventRelay<Int>()

	val state: Lazy<BiometricState> = createUnsafeLazy { BiometricState(biometricSuccessSubject, errorCodeSubject) }

	val outputs: Lazy<BiometricOutputs> = createUnsafeLazy {
		val biometricSuccessRequests = biometricSuccessSubject.observable
		// One token refresh per success, shared by the success and failure streams below
		val pcidTokenRequests = biometricSuccessRequests.flatMap(RefreshTokenRequestFunction(session)).replay().refCount()
		val payloadData = pcidTokenRequests.map(ExtractPayload).presentValues()
		// Saves the payload's refresh token to preferences, and skips payloads whose refresh token
		// is null.
		var biometricSuccessEvents = payloadData.map(SaveTokenFromResultAction(repository))
		biometricSuccessEvents = biometricSuccessEvents.map(EmptyUnitAction)
		val errorResults = pcidTokenRequests.map(ExtractErrorFunction).presentValues()
		val errorResultEvents = errorResults.map(OnErrorRetry(repository)).map(ConsumeClick)
		// Error codes do not pass through the token refresh; each one goes straight to
		// RetryOnErrorCode.
		val errorCodeRetries = errorCodeSubject.observable.map(RetryOnErrorCode(repository))

		BiometricOutputs(
			biometricSuccessEvents = biometricSuccessEvents,
			biometricFailureEvents = errorResultEvents,
			errorCodeEvents = errorCodeRetries
		)
	}

	class BiometricState(biometricSuccess: EventRelay<Unit>, errorCode: EventRelay<Int>) {
		val biometricSuccesses: EventSource<Unit> = biometricSuccess
		val errorCodes: EventSource<Int> = errorCode
	}

	class BiometricOutputs(
		val biometricSuccessEvents: Observable<Unit>,
		val biometricFailureEvents: Observable<Unit>,
		val errorCodeEvents: Observable<Unit>
	)
}

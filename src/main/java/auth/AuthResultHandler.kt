/*
 * Turns a success-or-failure result callback into an RxJava Maybe emitter, so a token request ends
 * the Maybe with either a value or an error.
 */
package auth

import ca.allelin.pcid.sso.model.PcidAuthorization

import io.reactivex.MaybeEmitter

import response.ErrorResponse
import response.Result

class AuthResultHandler(val maybeEmitter: MaybeEmitter<PcidAuthorization>):
    Function1<Result<PcidAuthorization, ErrorResponse>, Unit> {

    /***
     * Forwards the result to the emitter as a success or an error.
     */
    override fun invoke(result: Result<PcidAuthorization, ErrorResponse>) {
        when (result) {
            is Result.Success -> {
                val success = result as Result.Success<PcidAuthorization, ErrorResponse>
                maybeEmitter.onSuccess(success.value)
            }
            is Result.Failure -> {
                val failure = result as Result.Failure<PcidAuthorization, ErrorResponse>
                // If the error response has no cause, a bare Throwable is emitted so the Maybe
                // still ends with an error.
                val error = failure.error.cause
                    ?: Throwable()
                maybeEmitter.onError(error)
            }
        }
    }

}

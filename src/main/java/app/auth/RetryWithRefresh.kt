package app.auth

import app.di5.Option
import app.model.Result
import auth.pcid.PcidToken
import io.reactivex.functions.BiFunction
import prompts.ExtendedSession

/**
 * Joins a refresh of the kept elevated token with the session signed in at that moment. The
 * refresh's own result decides: a token refreshed for the session, or the failure that ends the
 * biometric sign-in.
 */
class RetryWithRefresh(private val sessionHolder: SessionHolder) :
    BiFunction<Result<Any>, Option<ExtendedSession>, Result<PcidToken?>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(result: Result<Any>, session: Option<ExtendedSession>): Result<PcidToken?> =
        result as Result<PcidToken?>
}

/*
 * True only for a failure whose error is an IOException with a message other than the
 * phone-number-missing marker; success gives false.
 */
package app.account

import app.model.Result
import java.io.IOException

object IoErrorFilter : Function1<Pair<Profile, Result<IsConnectedResponse>>, Boolean> {
    override fun invoke(p1: Pair<Profile, Result<IsConnectedResponse>>): Boolean {
        val error = (p1.second as? Result.Failure)?.errorType
        return error is IOException && error.message != "customer_phone_number_not_present"
    }
}

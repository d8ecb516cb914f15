/*
 * Looks only at the pair's second element, which must be a Result or the cast throws. True for a
 * failure whose error is an IOException, unless its message is
 * "customer_phone_number_not_present".
 */
package app.account

import app.model.Result
import java.io.IOException

object IsRetryableIoError : (Pair<*, *>) -> Boolean {
	override fun invoke(it: Pair<*, *>): Boolean =
		(it.second as Result<*>)
			.let { result ->
				result is Result.Failure &&
					result.errorType.let { error ->
						error is IOException && error.message != "customer_phone_number_not_present"
					}
			}
}

/*
 * Detects a failed result whose error is an IOException carrying a specific message.
 */
package app.account

import app.model.Result
import java.io.IOException

private val IsPhoneNumberMissingError: (Result<Unit>) -> Boolean =
    {
        (it as? Result.Failure)?.errorType.let {
            // A success reaches this line as null, and the is-check makes it false.
            it is IOException && it.message == "customer_phone_number_not_present"
        }
    }

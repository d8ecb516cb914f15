package app.account

import app.exceptions.ReasonException
import app.model.Result

/**
 * True only for a Result.Failure whose errorType is a ReasonException.
 */
internal val HasSpecificErrorCause: (Result<*>) -> Boolean =
    {
        (it as? Result.Failure)?.errorType is ReasonException
    }

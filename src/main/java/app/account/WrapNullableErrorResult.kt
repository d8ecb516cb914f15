package app.account

import app.di5.Option
import app.mapping.toOptional
import app.model.Result

/**
 * Same mapping for nullable-string results: the failure's errorType is wrapped, and any success
 * wraps null.
 */
private val WrapNullableErrorResult: (Result<String?>) -> Option<Throwable?> =
    { (it as? Result.Failure)?.errorType.toOptional() }

package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

/**
 * A [Result] helper which extracts data from only a
 * [Result.Success] entity, rejecting all other non-success events.
 */
object ExtractSuccessValue : (Result<*>) -> Any? by ({ (it as? Result.Success)?.data.toOptional() })

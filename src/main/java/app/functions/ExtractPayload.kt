package app.functions

import app.mapping.toOptional
import app.model.Result

/**
 * A result that is not Success hands null to toOptional, so only Success data is used.
 */
internal data object ExtractPayload : (Result<*>) -> Any? by { (it as? Result.Success<*>)?.data.toOptional() }

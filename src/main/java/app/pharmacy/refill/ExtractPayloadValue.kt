/*
 * Unwraps Success data, or null for any other Result, and passes it through toOptional.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

internal val ExtractPayloadValue = { result: Result<*> ->
    (result as? Result.Success<*>)?.data.toOptional()
}

/*
 * Gives toOptional the data of a Success Result, or null for any other Result.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

internal val ExtractOptionalPayloadValue = { result: Result<*> ->
    (result as? Result.Success<*>)?.data.toOptional()
}

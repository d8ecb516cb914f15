/*
 * Casts a Result to Result.Success, giving null for any other case, and passes that to toOptional.
 */
package app.productlist

import app.mapping.toOptional
import app.model.Result

internal object SuccessResponseMapper : (Result<*>) -> Any {
    override fun invoke(it: Result<*>) = (it as? Result.Success<*>).toOptional()
}

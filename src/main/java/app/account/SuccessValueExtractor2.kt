/*
 * Passes a successful Result's data to toOptional, and passes null for any other Result.
 */
package app.account

import app.model.Result
import app.mapping.toOptional

object SuccessValueExtractor2 : (Result<*>) -> Any? {
    override fun invoke(value: Result<*>): Any? = (value as? Result.Success<*>)?.data.toOptional()
}

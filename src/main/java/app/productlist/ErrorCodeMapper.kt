/*
 * Unwraps the data of a successful result into an optional; any other result wraps null.
 */
package app.productlist

import app.mapping.toOptional
import com.allelin.shoppersdrugmart.app.model.Result

object ErrorCodeMapper : (Result<Any?>) -> Optional<Any?> {
    override fun invoke(result: Result<Any?>) = (result as? Result.Success)?.data.toOptional()
}

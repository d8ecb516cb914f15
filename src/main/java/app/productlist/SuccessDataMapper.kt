package app.productlist

import app.mapping.NullableHelpers
import app.model.Result

object SuccessDataMapper : (Any?) -> Any? {
    /**
     * Non-Success results become an empty optional, but null input still throws.
     */
    override fun invoke(it: Any?) = NullableHelpers.toOptional(((it as Result) as? Result.Success)?.data)
}

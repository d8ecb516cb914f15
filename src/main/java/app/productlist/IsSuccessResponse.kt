/*
 * Casts the argument to Result and reports whether it is a Result.Success.
 */
package app.productlist

import app.model.Result

object IsSuccessResponse : (Any?) -> Any? {
    override fun invoke(it: Any?) = it as Result<*> is Result.Success<*>
}

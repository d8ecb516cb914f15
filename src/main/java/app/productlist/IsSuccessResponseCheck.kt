/*
 * True only when the given Result is a Result.Success.
 */
package app.productlist

import app.model.Result

internal object IsSuccessResponseCheck : Function1<Result<*>, Boolean> {
    override fun invoke(response: Result<*>): Boolean {
        return response is Result.Success
    }
}

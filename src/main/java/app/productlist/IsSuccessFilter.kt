/*
 * Returns true only for a failed Result.
 */
package app.productlist

import app.model.Result

object IsSuccessFilter: Function1<Result<*>, Boolean> {
    override fun invoke(response: Result<*>): Boolean {
        return response is Result.Failure
    }
}

/*
 * Unwraps the list from a successful result; failures or null data become empty.
 */
package app.productlist

import app.model.Result

object ListResultExtractor : (Result<*>) -> List<*> {
    override fun invoke(it: Result<*>): List<*> = (it as? Result.Success<*>)?.data as List<*>? ?: emptyList<Any?>()
}

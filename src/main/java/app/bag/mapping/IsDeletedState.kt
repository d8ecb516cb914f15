package app.bag.mapping

import app.network.NetworkResponse

/**
 * True only for a Success response; every other NetworkResponse kind yields false.
 */
internal object IsDeletedState : (NetworkResponse<*>) -> Boolean {
    override fun invoke(p1: NetworkResponse<*>): Boolean = p1 is NetworkResponse.Success
}

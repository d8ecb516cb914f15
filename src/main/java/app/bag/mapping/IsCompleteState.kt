package app.bag.mapping

import app.network.NetworkResponse

internal object IsCompleteState : (NetworkResponse<*>) -> Boolean {
    /**
     * True only for Success; errors and all other response kinds yield false.
     */
    override fun invoke(p1: NetworkResponse<*>): Boolean = p1 is NetworkResponse.Success
}

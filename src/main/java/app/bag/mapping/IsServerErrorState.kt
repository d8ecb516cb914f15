package app.bag.mapping

import app.network.NetworkResponse

internal object IsServerErrorState : (Pair<NetworkResponse<*>, Any>) -> Boolean {
    override fun invoke(p1: Pair<NetworkResponse<*>, Any>): Boolean {
        // Only first is checked; the second element of the pair is ignored.
        return p1.first is NetworkResponse.ServerError<*>
    }
}

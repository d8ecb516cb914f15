package app.bag.mapping

import app.network.NetworkResponse

internal object HasServerErrorDetails : (Pair<NetworkResponse<*>, Any>) -> Boolean {
    override fun invoke(p1: Pair<NetworkResponse<*>, Any>): Boolean {
        // The cast throws unless first is a ServerError, so an IsServerErrorState check must come
        // first.
        return (p1.first as NetworkResponse.ServerError<*>).body != null
    }
}

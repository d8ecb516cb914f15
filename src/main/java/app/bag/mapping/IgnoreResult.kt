package app.bag.mapping

import com.allelin.networkconverter.NetworkResponse

/**
 * Drops the response so the stream becomes a plain Unit signal.
 */
object IgnoreResult : (NetworkResponse<*>) -> Unit {
    override fun invoke(it: NetworkResponse<*>) {
    }

}

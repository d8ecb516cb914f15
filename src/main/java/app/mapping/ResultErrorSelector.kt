/*
 * Returns a Success's data; any other response fails the cast and throws.
 */
package app.mapping

import app.network.ApiResponse

object ResultErrorSelector : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val r = result as ApiResponse<*, *>
        return (r as ApiResponse.Success<*>).data
    }

}

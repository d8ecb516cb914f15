/*
 * Wraps toAppModelResult as a function object so it can be passed where a function is expected.
 */
package app.account.session

import app.mapping.toAppModelResult
import app.network.ApiResponse

object ResponseToResultMapper : (ApiResponse<*, *>) -> Any? {

    override fun invoke(response: ApiResponse<*, *>): Any? {
        return response.toAppModelResult()
    }
}

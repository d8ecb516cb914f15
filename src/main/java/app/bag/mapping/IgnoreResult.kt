/*
 * No-op sink that consumes any ApiResponse and produces Unit.
 */
package app.bag.mapping

import app.network.ApiResponse

object IgnoreResult : (ApiResponse<*, *>) -> Unit {
    override fun invoke(it: ApiResponse<*, *>) {
    }

}

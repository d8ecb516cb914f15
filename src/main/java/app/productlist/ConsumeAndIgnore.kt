/*
 * Accepts any API response and discards it, returning Unit.
 */
package app.productlist

import app.network.ApiResponse
import kotlin.jvm.internal.Lambda

object ConsumeAndIgnore : Lambda<Unit>(1), Function1<ApiResponse<*, *>, Unit> {
    override fun invoke(p1: ApiResponse<*, *>) {
    }
}

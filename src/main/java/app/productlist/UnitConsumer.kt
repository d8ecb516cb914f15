/*
 * Accepts an ApiError2 response and discards it without doing anything.
 */
package app.productlist

import app.network.ApiResponse

object UnitConsumer : kotlin.jvm.internal.Lambda<Unit>(1), Function1<ApiResponse.ApiError2<*>, Unit> {
    override fun invoke(p1: ApiResponse.ApiError2<*>)  {}
}

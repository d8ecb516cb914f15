/*
 * Call decorator that forwards request, timeout and cancellation queries to the wrapped call and
 * routes async results through ResponseCallback, which turns them into Response values.
 */
package com.allelin.sdui.sdk.core.network.response

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback

internal class ResponseCall<R : Any>(
    private val delegate: Call<R>,
) : Call<Response<R>> {
    /**
     * Cloning clones the delegate, so the copy gets a fresh underlying request.
     */
    override fun clone(): Call<Response<R>> = ResponseCall(delegate.clone())

    override fun enqueue(callback: Callback<Response<R>>) {
        return delegate.enqueue(ResponseCallback(callback, this))
    }

    override fun execute(): retrofit2.Response<Response<R>> {
        throw NotImplementedError()
    }

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun isExecuted(): Boolean = delegate.isExecuted
}

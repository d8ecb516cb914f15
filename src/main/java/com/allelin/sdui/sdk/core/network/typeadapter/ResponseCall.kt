/*
 * Call wrapper that forwards each operation to the wrapped Retrofit call. On enqueue it routes
 * results through ResponseCallback, so they arrive as Response<T>. Only asynchronous use works,
 * because execute always throws.
 */
package com.allelin.sdui.sdk.core.network.typeadapter

import com.allelin.sdui.sdk.core.network.model.Response
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback

class ResponseCall<T>(
    private val delegate: Call<T>,
) : Call<Response<T>> {
    override fun enqueue(callback: Callback<Response<T>>) =
        delegate.enqueue(ResponseCallback(this, callback))

    override fun isExecuted() = delegate.isExecuted

    /**
     * Cloning the delegate gives a fresh, unexecuted call that can be enqueued again.
     */
    override fun clone(): Call<Response<T>> = ResponseCall(delegate.clone())

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun execute(): retrofit2.Response<Response<T>> {
        throw UnsupportedOperationException("ResponseCall does not support execute.")
    }
}

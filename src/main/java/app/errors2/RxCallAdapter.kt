/*
 * Retrofit call adapter that turns each call into an RxJava stream of ApiResponse values instead
 * of raw bodies. Successful responses become ApiResponse.Success, and errors are replaced by
 * whatever ErrorMappingFunction emits. The boolean flags then pick which reactive type is handed
 * back to the caller.
 */
package app.errors2

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import java.lang.reflect.Type
import app.network.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import app.productlist.ErrorMappingFunction

class RxCallAdapter<R, T>(
    @JvmField val type: Type,
    @JvmField val delegate: CallAdapter<R, Observable<R>>,
    @JvmField val responseConverter: Converter<ResponseBody, T>,
    @JvmField val backpressureLatest: Boolean,
    @JvmField val wrapObservable: Boolean,
    @JvmField val wrapFlowable: Boolean,
    @JvmField val wrapSingle: Boolean,
    @JvmField val uiReporter: ErrorHandler
) : CallAdapter<R, Any> {

    override fun responseType(): Type = type

    override fun adapt(call: Call<R>): Any {
        // Every emitted response is first wrapped in ApiResponse.Success
        @Suppress("UNCHECKED_CAST")
        val apiResponseObservable = (delegate.adapt(call)
                .flatMap { it -> Observable.just<ApiResponse<Any?, Any?>>(ApiResponse.Success(it)) }).onErrorResumeNext(
            ErrorMappingFunction(this, 16) as io.reactivex.functions.Function<Throwable, Observable<ApiResponse<Any?, Any?>>>
        )

        // The flags are checked in order and the first true one wins. LATEST makes a flowable keep
        // only the newest item when downstream lags. singleOrError fails unless exactly one item
        // arrives, singleElement gives a Maybe, and ignoreElement keeps only completion or error.
        return when {
            backpressureLatest -> apiResponseObservable.toFlowable(BackpressureStrategy.LATEST)
            wrapObservable -> return apiResponseObservable.singleOrError()
            wrapFlowable -> return apiResponseObservable.singleElement()
            wrapSingle -> return apiResponseObservable.singleElement().ignoreElement()
            else -> apiResponseObservable

        }
    }
}

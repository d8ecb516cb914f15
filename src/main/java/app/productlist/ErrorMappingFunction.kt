/*
 * Adapts an untyped target to an RxJava Function, with the selector choosing how the target is
 * used. Selectors 0 to 15 call the target as a one-argument function and cast the result to the
 * type for that selector. Any other selector treats the target as an RxCallAdapter and the input
 * as a failure, turning it into an ApiResponse emitted by a one-item Observable. A wrong target
 * type, input type or result type throws ClassCastException, and RxJava passes that to onError.
 */
package app.productlist

import app.errors.NetworkError
import app.di5.Option
import app.errors2.RxCallAdapter
import app.model.Result
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.app.model.LatLong
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination
import java.io.IOException
import retrofit2.HttpException

class ErrorMappingFunction(
    private val target: Any,
    private val selector: Int,
) : io.reactivex.functions.Function<kotlin.Any?, kotlin.Any?> {
    public override fun apply(it: Any): Any? {
        // Several selectors share a cast type (4, 7 and 10 all give ObservableSource), so only the
        // number decides which branch runs.
        return when (selector) {
            0 -> (target as (Any?) -> Any?)(it) as ShippingOption
            1 -> (target as (Any?) -> Any?)(it) as Step
            2 -> (target as (Any?) -> Any?)(it) as PcidSignIn
            3 -> (target as (Any?) -> Any?)(it) as LatLong
            4 -> (target as (Any?) -> Any?)(it) as io.reactivex.ObservableSource<*>
            5 -> (target as (Any?) -> Any?)(it) as Pair<*, *>
            6 -> (target as (Any?) -> Any?)(it) as ApiResponse.ApiError2<*>
            7 -> (target as (Any?) -> Any?)(it) as io.reactivex.ObservableSource<*>
            8 -> (target as (Any?) -> Any?)(it) as ProductListPageInputData
            9 -> (target as (Any?) -> Any?)(it) as Result.Success<*>
            10 -> (target as (Any?) -> Any?)(it) as io.reactivex.ObservableSource<*>
            11 -> (target as (Any?) -> Any?)(it) as Option<*>
            12 -> (target as (Any?) -> Any?)(it) as io.reactivex.SingleSource<*>
            13 -> (target as (Any?) -> Any?)(it) as io.reactivex.SingleSource<*>
            14 -> (target as (Any?) -> Any?)(it) as ShopDestination.BeautyOffersDestination
            15 -> (target as (Any?) -> Any?)(it) as FacetItem
            else -> {
                // Turns a failed call into an ApiResponse emitted by the stream
                val adapter = target as RxCallAdapter<*, *>
                // The fallback branch requires a Throwable; any other input fails on this cast
                // before any mapping.
                it as Throwable
                when (it) {
                    is HttpException -> {
                        val response = it.response()
                        val msg = response?.code()
                        val errorBody = response?.errorBody()
                        // An error body that is missing or has length 0 becomes ApiError2 with no
                        // payload and only the HTTP code; an unknown length of -1 still goes on to
                        // conversion.
                        val apiError = if (errorBody == null || errorBody.contentLength() == 0L) {
                            ApiResponse.ApiError2<Any?>(null, msg)
                        } else {
                            // A body that does convert yields ApiError2 with the converted payload
                            // and the HTTP code, for example code 400 with the decoded error
                            // object.
                            try {
                                ApiResponse.ApiError2<Any?>(adapter.responseConverter.convert(errorBody), msg)
                            } catch (e: Exception) {
                                // A failed conversion becomes ApiError wrapping an IOException
                                // that keeps the conversion exception as its cause.
                                ApiResponse.ApiError(IOException("Couldn't deserialize error body: ${errorBody.string()}", e))
                            }
                        }
                        io.reactivex.Observable.just<Any?>(apiError)
                    }
                    is IOException -> {
                        val apiError = ApiResponse.ApiError(it)
                        io.reactivex.Observable.just<Any?>(apiError)
                    }
                    is IllegalArgumentException -> io.reactivex.Observable.just<Any?>(ApiResponse.Success<Any?>(null))
                    is NetworkError -> {
                        // NetworkError is the only case sent to the UI reporter before the stream
                        // receives ApiResponse.Error; error kinds not matched here are rethrown.
                        adapter.uiReporter.onError(it)
                        val apiError = ApiResponse.Error(it)
                        io.reactivex.Observable.just<Any?>(apiError)
                    }
                    else -> throw it
                }
            }
        }
    }
}

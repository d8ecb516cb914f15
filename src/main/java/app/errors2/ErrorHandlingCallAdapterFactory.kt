package app.errors2

import app.network.ApiResponse
import com.squareup.moshi.Types
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Gives the service methods that return an Observable, Flowable, Single or Maybe of
 * ApiResponse<T, E> an [RxCallAdapter]: the next Rx adapter's Observable of T, with each body as a
 * success and each failure as an ApiResponse whose error body is read as E. Other methods are left
 * to the factories added after this one.
 */
class ErrorHandlingCallAdapterFactory(private val errorHandler: ErrorHandler) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        if (rawType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) return null
        val responseType = (returnType as? ParameterizedType)?.let { getParameterUpperBound(0, it) }
        if (responseType !is ParameterizedType || getRawType(responseType) != ApiResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, responseType)
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(
            this, Types.newParameterizedType(Observable::class.java, bodyType), annotations
        ) as CallAdapter<Any, Observable<Any>>
        val errorConverter = retrofit.responseBodyConverter<Any>(getParameterUpperBound(1, responseType), annotations)
        return RxCallAdapter(bodyType, delegate, errorConverter, isFlowable, isSingle, isMaybe, false, errorHandler)
    }
}

package app.errors2

import app.network.b_2
import app.network.c_2
import app.network.j_2
import io.reactivex.a_2
import io.reactivex.p_2
import io.reactivex.internal.operators.maybe.n_2
import io.reactivex.internal.operators.observable.k0_2
import io.reactivex.internal.operators.observable.v0_2
import io.reactivex.internal.operators.observable.w0_2
import java.lang.reflect.Type
import ll.ApiResponse
import lx.g0_2
import app.productlist.ErrorMappingFunction

/**
 * Wraps a delegate adapter so that each response is wrapped in ApiResponse.Success and errors go
 * through ErrorMappingFunction.
 */
class RxCallAdapter<R, T>(
    @JvmField val type: Type,
    @JvmField val delegate: c_2<R, p_2<R>>,
    @JvmField val responseConverter: j_2<g0_2, T>,
    @JvmField val backpressureLatest: Boolean,
    @JvmField val wrapObservable: Boolean,
    @JvmField val wrapFlowable: Boolean,
    @JvmField val wrapSingle: Boolean,
    @JvmField val uiReporter: ErrorHandler
) : c_2<R, Any> {

    override fun responseType(): Type = type

    override fun adapt(call: b_2<R>): Any {
        // Every emitted response is first wrapped in ApiResponse.Success
        val apiResponseObservable = k0_2(
            delegate.adapt(call)
                .w(FunctionWrapper({ it: Any -> p_2.B(ApiResponse.Success(it)) }, 0)),
            ErrorMappingFunction(this, 16)
        )

        // Flags are checked in this order and the first true one wins, so backpressureLatest
        // overrides the others. With none set, the mapped observable is returned as is.
        return when {
            backpressureLatest -> apiResponseObservable.U(a_2.LATEST)
            wrapObservable -> return w0_2(apiResponseObservable)
            wrapFlowable -> return v0_2(apiResponseObservable)
            wrapSingle -> return n_2(v0_2(apiResponseObservable))
            else -> apiResponseObservable

        }
    }
}

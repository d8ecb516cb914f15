/*
 * Wraps one Kotlin function so it can serve as an RxJava Consumer or an RxJava Function. accept
 * passes each value to handler and drops the result. apply also passes the value on, then casts
 * the result to a type chosen by kind, so one class covers mapping steps with different return
 * types.
 */
package app.cart.bindings

import app.actions.ActionHandler
import app.event.NoneEvent
import app.model.Result
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.SingleSource

/**
 * kind is read only in apply, where it picks the type the handler's result must have.
 */
class RxCallbackAdapter(val handler: (Any?) -> Any?, val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(value: Any?) {
        // The handler's return value is discarded here.
        this.handler.invoke(value)
    }

    /**
     * Kinds 0 to 28 each expect one type, and any other kind expects Unit. A mismatch throws
     * ClassCastException inside the stream; for example, kind 2 with a handler that returns a
     * String fails. Every target type is non-null, so a null result throws as well. Casts to
     * List<*>, Option<*> and similar check only the outer class, not the elements.
     */
    override fun apply(any: Any): Any? {
        when (kind) {
            0 -> return handler.invoke(any) as NoneEvent
            1 -> return handler.invoke(any) as List<*>
            2 -> return handler.invoke(any) as Boolean
            3 -> return handler.invoke(any) as List<*>
            4 -> return handler.invoke(any) as Unit
            5 -> return handler.invoke(any) as ObservableSource<*>
            6 -> return handler.invoke(any) as Unit
            7 -> return handler.invoke(any) as List<*>
            8 -> return handler.invoke(any) as ActionHandler
            9 -> return handler.invoke(any) as ObservableSource<*>
            10 -> return handler.invoke(any) as Option<*>
            11 -> return handler.invoke(any) as Option<*>
            12 -> return handler.invoke(any) as Unit
            13 -> return handler.invoke(any) as PcoOffer
            14 -> return handler.invoke(any) as String
            15 -> return handler.invoke(any) as String
            16 -> return handler.invoke(any) as ObservableSource<*>
            17 -> return handler.invoke(any) as Option<*>
            18 -> return handler.invoke(any) as SingleSource<*>
            19 -> return handler.invoke(any) as SingleSource<*>
            20 -> return handler.invoke(any) as Result<*>
            21 -> return handler.invoke(any) as SingleSource<*>
            22 -> return handler.invoke(any) as Result<*>
            23 -> return handler.invoke(any) as Option<*>
            24 -> return handler.invoke(any) as Option<*>
            25 -> return handler.invoke(any) as ObservableSource<*>
            26 -> return handler.invoke(any) as Option<*>
            27 -> return handler.invoke(any) as Option<*>
            28 -> return handler.invoke(any) as VerifyFamilyMemberNav
            else -> return handler.invoke(any) as Unit
        }
    }
}

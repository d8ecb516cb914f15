/*
 * Adapts a stored function to RxJava's Function interface. The opcode chooses the return type the
 * function is cast to before it is called with the input. Opcodes 0 to 18 each invoke the function
 * and return its result, differing only in the declared return type. Any other opcode treats the
 * function as a ListenerKey and the input as an error: it reports the error and returns an empty
 * Maybe.
 */
package app.productlist

import app.actions.TrackingAction
import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import io.reactivex.functions.Function
import listeners.ListenerKey

class ReactiveFunctionRouter(
    private val function: Any,
    private val opcode: Int,
) : Function<Any, Any> {

    /**
     * For opcodes 0 to 18 the function must be a one-argument Kotlin function, or the cast throws
     * ClassCastException. For example, opcode 5 with a (Any?) -> String returns that string.
     */
    override fun apply(input: Any): Any =
        when (opcode) {
            0 -> (function as (Any?) -> Boolean).invoke(input)
            1 -> (function as (Any?) -> Boolean).invoke(input)
            2 -> (function as (Any?) -> ProductListPageInputData).invoke(input)
            3 -> (function as (Any?) -> Unit).invoke(input)
            4 -> (function as (Any?) -> io.reactivex.SingleSource<*>).invoke(input)
            5 -> (function as (Any?) -> String).invoke(input)
            6 -> (function as (Any?) -> Boolean).invoke(input)
            7 -> (function as (Any?) -> io.reactivex.SingleSource<*>).invoke(input)
            8 -> (function as (Any?) -> TrackingAction).invoke(input)
            9 -> (function as (Any?) -> NavigationAppResponse).invoke(input)
            10 -> (function as (Any?) -> List<*>).invoke(input)
            11 -> (function as (Any?) -> io.reactivex.SingleSource<*>).invoke(input)
            12 -> (function as (Any?) -> String).invoke(input)
            13 -> (function as (Any?) -> Option<*>).invoke(input)
            14 -> (function as (Any?) -> List<*>).invoke(input)
            15 -> (function as (Any?) -> Option<*>).invoke(input)
            16 -> (function as (Any?) -> io.reactivex.ObservableSource<*>).invoke(input)
            17 -> (function as (Any?) -> Pair<*, *>).invoke(input)
            18 -> (function as (Any?) -> Unit).invoke(input)
            else -> {
                // Reports the error and continues with an empty result
                @Suppress("UNCHECKED_CAST")
                val listener = function as ListenerKey<Any>
                // An Exception reaches the listener unchanged, and any other Throwable is first
                // wrapped in a RuntimeException. A non-Throwable input throws ClassCastException
                // instead.
                if (input is Exception) {
                    val exception = input
                    listener.onError(exception)
                } else
                    listener.onError(RuntimeException(input as Throwable))
                io.reactivex.Maybe.empty()
            }
        }
}

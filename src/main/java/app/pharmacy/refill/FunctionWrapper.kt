package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.functions.Function

/**
 * Adapts a single-argument function to the Rx callback interfaces.
 * [kind] tells which call site created the wrapper; every variant forwards the value to [function].
 */
class FunctionWrapper(
    val function: Function1<Any?, Any?>,
    val kind: Int,
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?>, com.google.android.gms.tasks.OnSuccessListener<Any?> {

    override fun apply(value: Any): Any? {
        return function.invoke(value)
    }

    override fun accept(t: Any?) {
        // The return value is dropped here, as in onSuccess.
        function.invoke(t)
    }

    override fun onSuccess(value: Any?) {
        function.invoke(value)
    }

    override fun test(value: Any): Boolean {
        // The function must return a non-null Boolean; any other result makes this cast throw.
        return function.invoke(value) as Boolean
    }

}

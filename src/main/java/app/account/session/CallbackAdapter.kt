package app.account.session

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * apply returns the callback's result; accept runs the same callback and drops it.
 */
class CallbackAdapter(val callback: (Any?) -> Any?, val index: Int) : Consumer<Any?>, Function<Any?, Any?> {

    // index tells apart the call sites sharing this adapter; each one forwards to callback

    override fun accept(t: Any?) {
        callback.invoke(t)
    }

    override fun apply(t: Any): Any? {
        return callback.invoke(t)
    }
}

package app.activityresult

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Acts as both an Rx Consumer and Function; accept drops the result that apply returns.
 */
class ResultDispatcher(val function: (Any) -> Any, val kind: Int) : Consumer<Any>, Function<Any, Any> {

    // kind only tells which call site created this instance; every variant forwards to function
    override fun accept(obj: Any) {
        function(obj)
    }

    override fun apply(t: Any): Any {
        return function(t)
    }

}

package app.account.session

import io.reactivex.functions.Function

class ResultMapper(val action: (Any?) -> Any?, val index: Int) : Function<Any?, Any?> {

    // index tells apart the call sites sharing this mapper; each one forwards to action

    override fun apply(t: Any): Any? {
        // Returns whatever action returns, including null, with no further transformation.
        return action.invoke(t)
    }
}

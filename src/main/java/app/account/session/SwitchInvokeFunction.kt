package app.account.session

/**
 * Wraps a Kotlin function so RxJava operators can call it as a Function.
 */
class SwitchInvokeFunction(
    val function: (Any) -> Any,
    // Tells the call sites apart; every kind forwards to the function.
    val kind: Int
) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(t: Any): Any {
        return function(t)
    }
}

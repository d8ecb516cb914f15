/*
 * Wraps one untyped callback so it can act as both an RxJava Consumer and an RxJava Function.
 * accept runs the callback for its side effect and drops its result, while apply passes the
 * callback's result downstream. Every kind value, including one outside 0 to 28, reaches the same
 * callback, so kind does not change behaviour here.
 */
package app.bag.mapping

/**
 * Rx consumer and function that hand each value to [action]; [kind] tells the call sites sharing
 * this class apart.
 */
class IndexedConsumer(
    val action: (Any) -> Any,
    val kind: Int,
) : io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Consumer<Any> {
    /**
     * The value is handed to action without any check, so anything action throws reaches the Rx
     * operator that called accept.
     */
    override fun accept(value: Any) {
        // For example, kind 5 and kind 99 both end in action(value), and the value that call
        // returns is discarded.
        when (kind) {
            0 -> this.action(value)
            1 -> this.action(value)
            2 -> this.action(value)
            3 -> this.action(value)
            4 -> this.action(value)
            5 -> this.action(value)
            6 -> this.action(value)
            7 -> this.action(value)
            8 -> this.action(value)
            9 -> this.action(value)
            10 -> this.action(value)
            11 -> this.action(value)
            12 -> this.action(value)
            13 -> this.action(value)
            14 -> this.action(value)
            15 -> this.action(value)
            16 -> this.action(value)
            17 -> this.action(value)
            18 -> this.action(value)
            19 -> this.action(value)
            20 -> this.action(value)
            21 -> this.action(value)
            22 -> this.action(value)
            23 -> this.action(value)
            24 -> this.action(value)
            25 -> this.action(value)
            26 -> this.action(value)
            27 -> this.action(value)
            28 -> this.action(value)
            else -> this.action(value)
        }
    }

    /**
     * What action returns is what the operator emits, so the callback alone decides the downstream
     * value and its type.
     */
    override fun apply(value: Any): Any {
        // This matches the dispatch in accept, except that the value of the chosen branch becomes
        // the result.
        return when (kind) {
            0 -> this.action(value)
            1 -> this.action(value)
            2 -> this.action(value)
            3 -> this.action(value)
            4 -> this.action(value)
            5 -> this.action(value)
            6 -> this.action(value)
            7 -> this.action(value)
            8 -> this.action(value)
            9 -> this.action(value)
            10 -> this.action(value)
            11 -> this.action(value)
            12 -> this.action(value)
            13 -> this.action(value)
            14 -> this.action(value)
            15 -> this.action(value)
            16 -> this.action(value)
            17 -> this.action(value)
            18 -> this.action(value)
            19 -> this.action(value)
            20 -> this.action(value)
            21 -> this.action(value)
            22 -> this.action(value)
            23 -> this.action(value)
            24 -> this.action(value)
            25 -> this.action(value)
            26 -> this.action(value)
            27 -> this.action(value)
            28 -> this.action(value)
            else -> this.action(value)
        }
    }
}

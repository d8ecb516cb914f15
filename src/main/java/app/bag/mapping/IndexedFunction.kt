/*
 * Adapts an untyped Kotlin lambda into an RxJava Function for map-style operators. apply passes
 * each value to mapper and returns its result unchanged.
 */
package app.bag.mapping

/** Rx function that hands each value to [mapper]; [kind] tells the call sites sharing this class apart. */
class IndexedFunction(
    val mapper: (Any) -> Any,
    val kind: Int,
) : io.reactivex.functions.Function<Any, Any> {
    /**
     * Whatever mapper returns or throws goes straight to the calling Rx operator.
     */
    override fun apply(value: Any): Any {
        // Each kind, whether in 0 to 28 or not, reaches a branch that calls mapper, so kind 3 and
        // kind -1 give the same result.
        return when (kind) {
            0 -> this.mapper(value)
            1 -> this.mapper(value)
            2 -> this.mapper(value)
            3 -> this.mapper(value)
            4 -> this.mapper(value)
            5 -> this.mapper(value)
            6 -> this.mapper(value)
            7 -> this.mapper(value)
            8 -> this.mapper(value)
            9 -> this.mapper(value)
            10 -> this.mapper(value)
            11 -> this.mapper(value)
            12 -> this.mapper(value)
            13 -> this.mapper(value)
            14 -> this.mapper(value)
            15 -> this.mapper(value)
            16 -> this.mapper(value)
            17 -> this.mapper(value)
            18 -> this.mapper(value)
            19 -> this.mapper(value)
            20 -> this.mapper(value)
            21 -> this.mapper(value)
            22 -> this.mapper(value)
            23 -> this.mapper(value)
            24 -> this.mapper(value)
            25 -> this.mapper(value)
            26 -> this.mapper(value)
            27 -> this.mapper(value)
            28 -> this.mapper(value)
            else -> this.mapper(value)
        }
    }
}

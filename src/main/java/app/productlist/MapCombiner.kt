package app.productlist

import io.reactivex.functions.BiFunction

/**
 * Adapts [function] to a [BiFunction]; [kind] 0 combines into a map, any other kind into a list.
 */
class MapCombiner(
    private val function: (Any?, Any?) -> Any?,
    private val kind: Int
) : BiFunction<Any?, Any?, Any?> {

    override fun apply(input: Any, arg: Any): Any =
        when (kind) {
            // When kind is 0, the input and the result must both be maps. For any other kind the
            // result must be a list, or a ClassCastException is thrown.
            0 -> function(input as Map<*, *>, arg) as Map<*, *>
            else -> function(input, arg) as List<*>
        }

}

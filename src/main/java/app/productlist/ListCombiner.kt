/*
 * Lets a ListCombineFunction act as an RxJava BiFunction by casting its first input and its result
 * to List.
 */
package app.productlist

import io.reactivex.functions.BiFunction

/**
 * Adapts a [ListCombineFunction] to a [BiFunction].
 */
class ListCombiner(
    private val function: ListCombineFunction
) : BiFunction<Any?, Any?, Any?> {

    override fun apply(input: Any, arg: Any): Any? =
        function(input as List<*>, arg) as List<*>

}

/*
 * Adapts a two-argument Kotlin function to RxJava's BiFunction, passing the event list and the
 * second value through unchanged and returning the function's list.
 */
package app.productlist

import io.reactivex.functions.BiFunction

class ZipListsFunction(
    private val function: (List<ProductListActionEvent>, Any) -> List<ProductListActionEvent>,
) : BiFunction<List<ProductListActionEvent>, Any, List<ProductListActionEvent>> {
    override fun apply(t1: List<ProductListActionEvent>, t2: Any): List<ProductListActionEvent> =
        this.function(t1, t2)
}

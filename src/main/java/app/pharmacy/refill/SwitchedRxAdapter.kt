/*
 * Lets one Kotlin function serve as an RxJava Function, Consumer and Predicate, so the same object
 * can go to map, subscribe or filter. Each method calls the function with the item.
 */
package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class SwitchedRxAdapter(
    private val function: Function1<Any, Any>,
    // Variant index; every variant forwards to the function.
    private val index: Int
) : Function<Any, Any>,
    Consumer<Any>,
    Predicate<Any> {

    override fun test(t: Any): Boolean {
        // A function result that is not a Boolean makes this cast throw.
        return function.invoke(t) as Boolean
    }

    override fun apply(t: Any): Any {
        return function.invoke(t)
    }

    override fun accept(t: Any) {
        function.invoke(t)
    }
}

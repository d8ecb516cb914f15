/*
 * Lets one Kotlin (Any) -> R function be passed to RxJava as a mapper, a filter or a side-effect
 * consumer, each of which calls the wrapped function on the element.
 */
package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Bridges a Kotlin function to RxJava's Function, Predicate and Consumer; kind tells the call sites apart
class KotlinFunctionAdapter<R : Any>(
    private val function: (Any) -> R,
    private val kind: Int
) : Function<Any, R>, Predicate<Any>, Consumer<Any> {

    /**
     * Every branch, including else, calls function the same way, so the result depends only on
     * function and not on kind. The cast to R is unchecked because R is erased, so a wrong type
     * fails only where the value is later used.
     */
    override fun apply(t: Any): R {
        return when (kind) {
            0 -> function(t) as R
            1 -> function(t) as R
            2 -> function(t) as R
            3 -> function(t) as R
            4 -> function(t) as R
            5 -> function(t) as R
            6 -> function(t) as R
            7 -> function(t) as R
            8 -> function(t) as R
            9 -> function(t) as R
            10 -> function(t) as R
            11 -> function(t) as R
            12 -> function(t) as R
            13 -> function(t) as R
            14 -> function(t) as R
            15 -> function(t) as R
            16 -> function(t) as R
            17 -> function(t) as R
            18 -> function(t) as R
            19 -> function(t) as R
            20 -> function(t) as R
            21 -> function(t) as R
            22 -> function(t) as R
            23 -> function(t) as R
            24 -> function(t) as R
            25 -> function(t) as R
            26 -> function(t) as R
            27 -> function(t) as R
            28 -> function(t) as R
            else -> function(t) as R
        }
    }


    /**
     * The Boolean cast is checked. If function returns anything else, test throws
     * ClassCastException, which RxJava delivers to the stream as an error.
     */
    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> function(t) as Boolean
            1 -> function(t) as Boolean
            2 -> function(t) as Boolean
            3 -> function(t) as Boolean
            4 -> function(t) as Boolean
            5 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
    }


    /**
     * The result is computed and thrown away, so accept matters only for the function's side
     * effects. As in apply, the cast to R checks nothing at run time.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> function(t) as R
            1 -> function(t) as R
            2 -> function(t) as R
            3 -> function(t) as R
            4 -> function(t) as R
            5 -> function(t) as R
            6 -> function(t) as R
            7 -> function(t) as R
            8 -> function(t) as R
            9 -> function(t) as R
            10 -> function(t) as R
            11 -> function(t) as R
            12 -> function(t) as R
            13 -> function(t) as R
            14 -> function(t) as R
            15 -> function(t) as R
            16 -> function(t) as R
            17 -> function(t) as R
            18 -> function(t) as R
            19 -> function(t) as R
            20 -> function(t) as R
            21 -> function(t) as R
            22 -> function(t) as R
            23 -> function(t) as R
            24 -> function(t) as R
            25 -> function(t) as R
            26 -> function(t) as R
            27 -> function(t) as R
            28 -> function(t) as R
            else -> function(t) as R
        }
    }

}

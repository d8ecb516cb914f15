/*
 * Adapts a single Kotlin function to RxJava's Predicate, Function and Consumer interfaces, so one
 * instance can be handed to an operator expecting any of the three. Each of the three overrides
 * selects a branch of a when on kind and calls function once with its argument. The only state is
 * the two constructor values, which never change, so calls need no particular order and one
 * instance can be reused across operators.
 */
package app.functions

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/*
 * Wraps a Kotlin function so it can be passed where RxJava expects a
 * Consumer, Function or Predicate. [kind] tells apart the places that
 * create the wrapper; every branch forwards its argument to [function].
 */
class LambdaAdapter<T, R>(
    val function: (T) -> R,
    val kind: Int
) : Predicate<T>, Function<T, R>, Consumer<T> {

    /**
     * Used as a Predicate, the wrapped function's result is cast to Boolean, so function must
     * return a non-null Boolean here; any other result, null included, makes the cast throw
     * instead of producing true or false.
     */
    override fun test(t: T & Any): Boolean {
        // Any kind outside 0 to 28, such as -1 or 40, falls to the else branch, which makes the
        // same call, so an unexpected kind never fails the match.
        return when (kind) {
            0 -> function(t) as Boolean
            1 -> function(t) as Boolean
            2 -> function(t) as Boolean
            3 -> function(t) as Boolean
            4 -> function(t) as Boolean
            5 -> function(t) as Boolean
            6 -> function(t) as Boolean
            7 -> function(t) as Boolean
            8 -> function(t) as Boolean
            9 -> function(t) as Boolean
            10 -> function(t) as Boolean
            11 -> function(t) as Boolean
            12 -> function(t) as Boolean
            13 -> function(t) as Boolean
            14 -> function(t) as Boolean
            15 -> function(t) as Boolean
            16 -> function(t) as Boolean
            17 -> function(t) as Boolean
            18 -> function(t) as Boolean
            19 -> function(t) as Boolean
            20 -> function(t) as Boolean
            21 -> function(t) as Boolean
            22 -> function(t) as Boolean
            23 -> function(t) as Boolean
            24 -> function(t) as Boolean
            25 -> function(t) as Boolean
            26 -> function(t) as Boolean
            27 -> function(t) as Boolean
            28 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
    }

    /**
     * Used as a Function, the result of function is returned unchanged with no cast, so R is
     * whatever type the wrapped function declares.
     */
    override fun apply(t: T & Any): R {
        return when (kind) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> function(t)
        }
    }

    /**
     * Used as a Consumer, the result of function is discarded, and unlike test and apply the
     * parameter is plain T, so a nullable T reaches function as declared.
     */
    override fun accept(t: T) {
        when (kind) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> function(t)
        }
    }
}

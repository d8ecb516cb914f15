/*
 * Wraps one lambda so that it can serve as an RxJava Consumer, Predicate or Function. accept drops
 * the callback's result, apply returns it, and test casts it to Boolean.
 */
package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// switchCase tells the call sites apart; every branch hands the value to the callback.
class CallbackAdapter<T, R>(
    private val callback: (T) -> R,
    private val switchCase: Int
) : Consumer<T>, Predicate<T>, Function<T, R> {
    /**
     * The callback's return value is thrown away here. Whatever the switchCase number is, the same
     * call runs.
     */
    override fun accept(t: T) {
        when (switchCase) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            7 -> callback(t)
            8 -> callback(t)
            9 -> callback(t)
            10 -> callback(t)
            11 -> callback(t)
            12 -> callback(t)
            13 -> callback(t)
            14 -> callback(t)
            15 -> callback(t)
            16 -> callback(t)
            17 -> callback(t)
            18 -> callback(t)
            19 -> callback(t)
            20 -> callback(t)
            21 -> callback(t)
            22 -> callback(t)
            23 -> callback(t)
            24 -> callback(t)
            25 -> callback(t)
            26 -> callback(t)
            27 -> callback(t)
            28 -> callback(t)
            else -> callback(t)
        }
    }

    /**
     * Returns exactly what the callback returns, so R must be the lambda's result type. The T &
     * Any parameter type means the argument is non-null here.
     */
    override fun apply(t: T & Any): R {
        return when (switchCase) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            7 -> callback(t)
            8 -> callback(t)
            9 -> callback(t)
            10 -> callback(t)
            11 -> callback(t)
            12 -> callback(t)
            13 -> callback(t)
            14 -> callback(t)
            15 -> callback(t)
            16 -> callback(t)
            17 -> callback(t)
            18 -> callback(t)
            19 -> callback(t)
            20 -> callback(t)
            21 -> callback(t)
            22 -> callback(t)
            23 -> callback(t)
            24 -> callback(t)
            25 -> callback(t)
            26 -> callback(t)
            27 -> callback(t)
            28 -> callback(t)
            else -> callback(t)
        }
    }

    /**
     * Both branches cast the callback's result to Boolean. An adapter used as a Predicate
     * therefore needs a callback that returns a Boolean, because any other result fails the cast.
     */
    override fun test(t: T & Any): Boolean {
        return when (switchCase) {
            0 -> callback(t) as Boolean
            else -> callback(t) as Boolean
        }
    }
}

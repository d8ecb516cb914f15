/*
 * Adapts one Kotlin function to RxJava's Consumer, Function and Predicate interfaces, so a single
 * instance can go wherever any of the three is expected. Each call hands its argument straight to
 * the wrapped function; fnId picks a branch, but every branch of each method makes the same call,
 * so fnId never changes behaviour.
 */
package app.account.session

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Wraps a function as an Rx consumer, function or predicate; every variant
 * selected by [fnId] forwards to [lambda].
 */
class LambdaAdapter(
    private val lambda: (Any?) -> Any?,
    private val fnId: Int
) :
    Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {

    /**
     * Casts the wrapped function's result to Boolean; a result that is null or not a Boolean makes
     * the cast throw, so the lambda must return a Boolean when used as a predicate.
     */
    override fun test(t: Any): Boolean {
        return when (fnId) {
            0 -> (lambda(t) as Boolean)
            1 -> (lambda(t) as Boolean)
            else -> (lambda(t) as Boolean)
        }
    }

    /**
     * Returns whatever the wrapped function returns, null included, for any fnId, since ids 0
     * through 28 and the else branch are identical.
     */
    override fun apply(t: Any): Any? {
        return when (fnId) {
            0 -> lambda(t)
            1 -> lambda(t)
            2 -> lambda(t)
            3 -> lambda(t)
            4 -> lambda(t)
            5 -> lambda(t)
            6 -> lambda(t)
            7 -> lambda(t)
            8 -> lambda(t)
            9 -> lambda(t)
            10 -> lambda(t)
            11 -> lambda(t)
            12 -> lambda(t)
            13 -> lambda(t)
            14 -> lambda(t)
            15 -> lambda(t)
            16 -> lambda(t)
            17 -> lambda(t)
            18 -> lambda(t)
            19 -> lambda(t)
            20 -> lambda(t)
            21 -> lambda(t)
            22 -> lambda(t)
            23 -> lambda(t)
            24 -> lambda(t)
            25 -> lambda(t)
            26 -> lambda(t)
            27 -> lambda(t)
            28 -> lambda(t)
            else -> lambda(t)
        }
    }

    /**
     * Invokes the wrapped function only for its side effects; its return value is dropped, and a
     * null input is passed through unchanged.
     */
    override fun accept(t: Any?) {
        when (fnId) {
            0 -> lambda(t)
            1 -> lambda(t)
            2 -> lambda(t)
            3 -> lambda(t)
            4 -> lambda(t)
            5 -> lambda(t)
            6 -> lambda(t)
            7 -> lambda(t)
            8 -> lambda(t)
            9 -> lambda(t)
            10 -> lambda(t)
            11 -> lambda(t)
            12 -> lambda(t)
            13 -> lambda(t)
            14 -> lambda(t)
            15 -> lambda(t)
            16 -> lambda(t)
            17 -> lambda(t)
            18 -> lambda(t)
            19 -> lambda(t)
            20 -> lambda(t)
            21 -> lambda(t)
            22 -> lambda(t)
            23 -> lambda(t)
            24 -> lambda(t)
            25 -> lambda(t)
            26 -> lambda(t)
            27 -> lambda(t)
            28 -> lambda(t)
            else -> lambda(t)
        }
    }
}

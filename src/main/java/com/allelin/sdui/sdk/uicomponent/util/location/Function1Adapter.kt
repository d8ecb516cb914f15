/*
 * Wraps one Function1 so it can be passed where androidx or RxJava consumers, RxJava functions and
 * predicates, or a success callback are expected. Each entry point hands its argument on: accept
 * drops the function's result, apply returns it, test casts it to Boolean, and onSuccess passes
 * the function and the value to LocationProvider. Apart from the two constructor fields no state
 * is kept, so one instance can fill several of these roles.
 */
package com.allelin.sdui.sdk.uicomponent.util.location

import androidx.core.util.Consumer
import kotlin.jvm.functions.Function1
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a [Function1] to RxJava's Consumer, Function and Predicate and to a success callback.
 * Every kind forwards the incoming value to the wrapped function.
 * @property function Function1 instance the calls are forwarded to
 * @property kind Identifier of the call site that created this adapter
 */
class Function1Adapter(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : Consumer<Any?>, Predicate<Any?>, Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {

    /**
     * This one override serves both the androidx and the RxJava Consumer interfaces, since both
     * declare accept with one argument. The wrapped function's return value is thrown away. Every
     * branch, else included, makes the same call, so any kind, say 3 or 40, has the same effect.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> function.invoke(t)
            10 -> function.invoke(t)
            11 -> function.invoke(t)
            12 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            21 -> function.invoke(t)
            22 -> function.invoke(t)
            23 -> function.invoke(t)
            24 -> function.invoke(t)
            25 -> function.invoke(t)
            26 -> function.invoke(t)
            27 -> function.invoke(t)
            28 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    /**
     * Returns whatever the wrapped function returns, null included, with no conversion. As in
     * accept, kind only chooses among identical branches.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        0 -> function.invoke(t)
        1 -> function.invoke(t)
        2 -> function.invoke(t)
        3 -> function.invoke(t)
        4 -> function.invoke(t)
        5 -> function.invoke(t)
        6 -> function.invoke(t)
        7 -> function.invoke(t)
        8 -> function.invoke(t)
        9 -> function.invoke(t)
        10 -> function.invoke(t)
        11 -> function.invoke(t)
        12 -> function.invoke(t)
        13 -> function.invoke(t)
        14 -> function.invoke(t)
        15 -> function.invoke(t)
        16 -> function.invoke(t)
        17 -> function.invoke(t)
        18 -> function.invoke(t)
        19 -> function.invoke(t)
        20 -> function.invoke(t)
        21 -> function.invoke(t)
        22 -> function.invoke(t)
        23 -> function.invoke(t)
        24 -> function.invoke(t)
        25 -> function.invoke(t)
        26 -> function.invoke(t)
        27 -> function.invoke(t)
        28 -> function.invoke(t)
        else -> function.invoke(t)
    }

    /**
     * The function's result must be a non-null Boolean. A null or any other type makes the cast
     * throw, and the exception reaches the RxJava operator that called test. Kind 0 has no branch
     * of its own and falls into else, which casts the same way.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        1 -> function.invoke(t) as Boolean
        2 -> function.invoke(t) as Boolean
        3 -> function.invoke(t) as Boolean
        4 -> function.invoke(t) as Boolean
        5 -> function.invoke(t) as Boolean
        6 -> function.invoke(t) as Boolean
        7 -> function.invoke(t) as Boolean
        8 -> function.invoke(t) as Boolean
        9 -> function.invoke(t) as Boolean
        10 -> function.invoke(t) as Boolean
        11 -> function.invoke(t) as Boolean
        12 -> function.invoke(t) as Boolean
        13 -> function.invoke(t) as Boolean
        14 -> function.invoke(t) as Boolean
        15 -> function.invoke(t) as Boolean
        16 -> function.invoke(t) as Boolean
        17 -> function.invoke(t) as Boolean
        18 -> function.invoke(t) as Boolean
        19 -> function.invoke(t) as Boolean
        20 -> function.invoke(t) as Boolean
        21 -> function.invoke(t) as Boolean
        22 -> function.invoke(t) as Boolean
        else -> function.invoke(t) as Boolean
    }

    /**
     * Unlike the other entry points, this one does not call the function itself. It hands the
     * function and the value to LocationProvider.handleLocationSuccess, and that call decides what
     * happens with them.
     */
    override fun onSuccess(t: Any?) = LocationProvider.handleLocationSuccess(function, t)
}

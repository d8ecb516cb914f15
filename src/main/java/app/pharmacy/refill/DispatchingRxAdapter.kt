/*
 * Adapts one Kotlin lambda to RxJava's Consumer, Function and Predicate interfaces, so a single
 * handler can be passed to subscribe, map or filter. Each entry point forwards its item straight
 * to handler. The kind value picks a when branch, but every branch makes the same call. Only test
 * adds anything: it requires the handler to return a Boolean.
 */
package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The handler is stored once and shared by all three interfaces. Its return type is Any, so one
 * lambda can serve as a side-effect consumer, a mapper or a predicate.
 */
internal class DispatchingRxAdapter<T>(private val handler: (T) -> Any, private val kind: Int) : Consumer<T>,
    Function<T, Any>, Predicate<T> {
    /**
     * Used as a Consumer. The handler's return value is thrown away, so only its side effects
     * count.
     */
    override fun accept(t: T) {
        // Every branch, including else, calls handler with t. For example, kind 3 and kind 99 do
        // the same thing.
        when (kind) {
            0 -> handler.invoke(t)
            1 -> handler.invoke(t)
            2 -> handler.invoke(t)
            3 -> handler.invoke(t)
            4 -> handler.invoke(t)
            5 -> handler.invoke(t)
            6 -> handler.invoke(t)
            7 -> handler.invoke(t)
            8 -> handler.invoke(t)
            9 -> handler.invoke(t)
            10 -> handler.invoke(t)
            11 -> handler.invoke(t)
            12 -> handler.invoke(t)
            13 -> handler.invoke(t)
            14 -> handler.invoke(t)
            15 -> handler.invoke(t)
            16 -> handler.invoke(t)
            17 -> handler.invoke(t)
            18 -> handler.invoke(t)
            19 -> handler.invoke(t)
            20 -> handler.invoke(t)
            21 -> handler.invoke(t)
            22 -> handler.invoke(t)
            23 -> handler.invoke(t)
            24 -> handler.invoke(t)
            25 -> handler.invoke(t)
            26 -> handler.invoke(t)
            27 -> handler.invoke(t)
            28 -> handler.invoke(t)
            else -> handler.invoke(t)
        }
    }

    /**
     * Used as a Function. The value the handler returns is passed on unchanged as the mapped
     * result. T & Any means the item is non-null here.
     */
    override fun apply(t: T & Any): Any = when (kind) {
        0 -> handler.invoke(t)
        1 -> handler.invoke(t)
        2 -> handler.invoke(t)
        3 -> handler.invoke(t)
        4 -> handler.invoke(t)
        5 -> handler.invoke(t)
        6 -> handler.invoke(t)
        7 -> handler.invoke(t)
        8 -> handler.invoke(t)
        9 -> handler.invoke(t)
        10 -> handler.invoke(t)
        11 -> handler.invoke(t)
        12 -> handler.invoke(t)
        13 -> handler.invoke(t)
        14 -> handler.invoke(t)
        15 -> handler.invoke(t)
        16 -> handler.invoke(t)
        17 -> handler.invoke(t)
        18 -> handler.invoke(t)
        19 -> handler.invoke(t)
        20 -> handler.invoke(t)
        21 -> handler.invoke(t)
        22 -> handler.invoke(t)
        23 -> handler.invoke(t)
        24 -> handler.invoke(t)
        25 -> handler.invoke(t)
        26 -> handler.invoke(t)
        27 -> handler.invoke(t)
        28 -> handler.invoke(t)
        else -> handler.invoke(t)
    }

    /**
     * Used as a Predicate. The handler's result is cast to Boolean, so a handler returning
     * anything else throws ClassCastException here rather than filtering.
     */
    override fun test(t: T & Any): Boolean = handler.invoke(t) as Boolean
}

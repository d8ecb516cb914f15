/*
 * Wraps one untyped Kotlin function so it can be passed wherever an Rx Function, Predicate or
 * Consumer, or a failure callback, is expected. Each Rx callback calls the same wrapped function
 * with its argument. kind chooses a when branch, but every branch shown makes the same call.
 * Failures are not handled here; they go to LocationProvider together with the function.
 */
package com.allelin.sdui.sdk.uicomponent.util.location

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.functions.Function
import ve.g_2

/**
 * Adapts a Kotlin function to the listener and Rx callback interfaces; [kind] identifies the call site.
 */
internal class LambdaAdapter(
    private val function: (Any?) -> Any?,
    private val kind: Int,
) : g_2, Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {
    /**
     * The result is cast to Boolean, so a function that returns anything else throws
     * ClassCastException here.
     */
    override fun test(t: Any?): Boolean {
        return when (kind) {
            15 -> function(t) as Boolean
            else -> function(t) as Boolean
        }
    }

    /**
     * Returns the function's result unchanged for every kind, including values outside 0 to 28,
     * which fall to else.
     */
    override fun apply(t: Any?): Any? {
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
     * Passes the function itself without calling it, so LocationProvider decides how it is used
     * with the exception.
     */
    override fun onFailure(exception: Exception) {
        LocationProvider.handleLocationFailure(function, exception)
    }

    /**
     * The function's return value is discarded.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            else -> function(t)
        }
    }
}

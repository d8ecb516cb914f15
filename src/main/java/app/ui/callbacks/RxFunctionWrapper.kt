/*
 * Lets one callback object serve RxJava as both a Consumer and a Function, with type deciding how
 * wrapped is cast before p1 is passed to it. accept drops what the call returns, while apply
 * returns it. The two methods read type differently. accept calls wrapped as a function only for 0
 * to 3 and treats every other value as a ListenerKey, while apply calls it for 0 to 21. For
 * example, type 4 makes a function call in apply but a ListenerKey call in accept, so the value
 * must fit how the wrapper is used.
 */
package app.ui.callbacks

import listeners.ListenerKey

// Consumer and function adapter: "type" selects which branch handles the wrapped object.
class RxFunctionWrapper(val wrapped: Any, val type: Int) :
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any?, Any?> {

    /**
     * Types 0, 1 and 3 cast to a function returning Any? and type 2 to one returning Unit. Because
     * the result is dropped, all four act the same.
     */
    override fun accept(p1: Any?) {

        when (type){
            0 -> {
                // The bare cast only smart-casts wrapped for the call below. It checks that
                // wrapped is a one-argument function but not its parameter or return types, so a
                // mismatch shows up only inside or after the call.
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                wrapped(p1)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                wrapped(p1)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Unit
                wrapped(p1)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                wrapped(p1)
            }

            else -> {
                (wrapped as ListenerKey).handle(p1)
            }

        }


    }

    /**
     * Returns the callback's result as the function's output. Here p1 is declared non-null, while
     * accept takes Any?.
     */
    override fun apply(p1: Any): Any? {
        return when (type){
            // Every numbered branch does the same steps: cast, call with p1, and return the
            // result. They differ only in the return type written in the cast: List<*> for 0, 3,
            // 7, 8 and 20, Unit for 2, 5, 9 and 15, String for 10, Int for 12, Boolean for 18, and
            // Any? for the rest.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> List<*>
                val returnedList = wrapped(p1)
                returnedList
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            2 -> {
                // A callback that returns Unit gives the Unit object here, which is not null.
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Unit
                val returnedList = wrapped(p1)
                returnedList
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> List<*>
                val returnedList = wrapped(p1)
                returnedList
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Unit
                val returnedList = wrapped(p1)
                returnedList
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> List<*>
                val returnedList = wrapped(p1)
                returnedList
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> List<*>
                val returnedList = wrapped(p1)
                returnedList
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Unit
                val returnedList = wrapped(p1)
                returnedList
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> String
                val returnedList = wrapped(p1)
                returnedList
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Int
                val returnedList = wrapped(p1)
                returnedList
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Unit
                val returnedList = wrapped(p1)
                returnedList
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Boolean
                val returnedList = wrapped(p1)
                returnedList
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList

            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> List<*>
                val returnedList = wrapped(p1)
                returnedList
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                wrapped as (Any?) -> Any?
                val returnedList = wrapped(p1)
                returnedList
            }
            else -> {
                // Any type outside 0 to 21, negative ones included, skips the call: wrapped itself
                // is returned and p1 is ignored.
                wrapped
            }

        }




    }
}

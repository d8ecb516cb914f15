/*
 * Wraps a single Kotlin function so it can be passed where RxJava 2 expects a Consumer, Predicate
 * or Function, with all three interface methods forwarding their argument to that one callback.
 * The index given at construction picks a branch of a when expression in each method, but every
 * branch, the else branch included, makes the same call, so behavior does not depend on index. The
 * class holds no state beyond the two constructor values and may be invoked any number of times in
 * any order.
 */
package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * This generic class can be used to make a simple callback adapter to java interfaces that only
 * have one method, for example Consumer<Foo>, Predicate<Foo> and Function<Foo, Bar>.
 */
class RxCallbackAdapter<Param : Any?, Result : Any?>(val callback: (Param) -> Result, val index: Int) : Consumer<Any?>, Predicate<Any?>, Function<Any?, Any?> {

    /**
     * Consumer entry point: the callback's return value is computed and then discarded, so a
     * callback typed to return a value can still be used here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(param: Any?) {
        // The cast to Param is unchecked because the type parameter is erased at runtime, so a
        // wrongly typed argument passes this line and only fails, if at all, where the callback
        // uses it.
        when (index) {
            0 -> callback.invoke(param as Param)
            1 -> callback.invoke(param as Param)
            2 -> callback.invoke(param as Param)
            3 -> callback.invoke(param as Param)
            4 -> callback.invoke(param as Param)
            5 -> callback.invoke(param as Param)
            6 -> callback.invoke(param as Param)
            7 -> callback.invoke(param as Param)
            8 -> callback.invoke(param as Param)
            9 -> callback.invoke(param as Param)
            10 -> callback.invoke(param as Param)
            11 -> callback.invoke(param as Param)
            12 -> callback.invoke(param as Param)
            13 -> callback.invoke(param as Param)
            14 -> callback.invoke(param as Param)
            15 -> callback.invoke(param as Param)
            16 -> callback.invoke(param as Param)
            17 -> callback.invoke(param as Param)
            18 -> callback.invoke(param as Param)
            19 -> callback.invoke(param as Param)
            20 -> callback.invoke(param as Param)
            21 -> callback.invoke(param as Param)
            22 -> callback.invoke(param as Param)
            23 -> callback.invoke(param as Param)
            24 -> callback.invoke(param as Param)
            25 -> callback.invoke(param as Param)
            26 -> callback.invoke(param as Param)
            27 -> callback.invoke(param as Param)
            // Index 28 is the last numbered case; negative or larger indices reach the else
            // branch, which performs the identical call.
            28 -> callback.invoke(param as Param)
            else -> callback.invoke(param as Param)
        }
    }

    /**
     * Function entry point: the callback's result is returned as is, including null when Result is
     * nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(param: Any): Any? {
        // RxJava passes a non-null param here, but Param may still be a nullable type; with index
        // 3 and a callback { s: String -> s.length }, apply("abc") takes branch 3 and returns 3.
        return when (index) {
            0 -> callback.invoke(param as Param)
            1 -> callback.invoke(param as Param)
            2 -> callback.invoke(param as Param)
            3 -> callback.invoke(param as Param)
            4 -> callback.invoke(param as Param)
            5 -> callback.invoke(param as Param)
            6 -> callback.invoke(param as Param)
            7 -> callback.invoke(param as Param)
            8 -> callback.invoke(param as Param)
            9 -> callback.invoke(param as Param)
            10 -> callback.invoke(param as Param)
            11 -> callback.invoke(param as Param)
            12 -> callback.invoke(param as Param)
            13 -> callback.invoke(param as Param)
            14 -> callback.invoke(param as Param)
            15 -> callback.invoke(param as Param)
            16 -> callback.invoke(param as Param)
            17 -> callback.invoke(param as Param)
            18 -> callback.invoke(param as Param)
            19 -> callback.invoke(param as Param)
            20 -> callback.invoke(param as Param)
            21 -> callback.invoke(param as Param)
            22 -> callback.invoke(param as Param)
            23 -> callback.invoke(param as Param)
            24 -> callback.invoke(param as Param)
            25 -> callback.invoke(param as Param)
            26 -> callback.invoke(param as Param)
            27 -> callback.invoke(param as Param)
            // Out-of-range indices fall through to else and return the same callback result as any
            // numbered branch.
            28 -> callback.invoke(param as Param)
            else -> callback.invoke(param as Param)
        }
    }

    /**
     * Predicate entry point: the adapter is only usable this way when the callback actually
     * returns a Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(param: Any): Boolean {
        return when (index) {
            // Unlike the Param cast, the cast to Boolean is checked at runtime: a callback
            // returning a String throws ClassCastException, and one returning null throws as well,
            // so the predicate never yields a non-Boolean.
            0 -> callback.invoke(param as Param) as Boolean
            1 -> callback.invoke(param as Param) as Boolean
            2 -> callback.invoke(param as Param) as Boolean
            3 -> callback.invoke(param as Param) as Boolean
            4 -> callback.invoke(param as Param) as Boolean
            5 -> callback.invoke(param as Param) as Boolean
            6 -> callback.invoke(param as Param) as Boolean
            7 -> callback.invoke(param as Param) as Boolean
            8 -> callback.invoke(param as Param) as Boolean
            9 -> callback.invoke(param as Param) as Boolean
            10 -> callback.invoke(param as Param) as Boolean
            11 -> callback.invoke(param as Param) as Boolean
            12 -> callback.invoke(param as Param) as Boolean
            13 -> callback.invoke(param as Param) as Boolean
            14 -> callback.invoke(param as Param) as Boolean
            15 -> callback.invoke(param as Param) as Boolean
            16 -> callback.invoke(param as Param) as Boolean
            17 -> callback.invoke(param as Param) as Boolean
            18 -> callback.invoke(param as Param) as Boolean
            19 -> callback.invoke(param as Param) as Boolean
            20 -> callback.invoke(param as Param) as Boolean
            21 -> callback.invoke(param as Param) as Boolean
            22 -> callback.invoke(param as Param) as Boolean
            23 -> callback.invoke(param as Param) as Boolean
            24 -> callback.invoke(param as Param) as Boolean
            25 -> callback.invoke(param as Param) as Boolean
            26 -> callback.invoke(param as Param) as Boolean
            27 -> callback.invoke(param as Param) as Boolean
            // As in the other methods, index values past 28 reach else and test the same callback
            // result.
            28 -> callback.invoke(param as Param) as Boolean
            else -> callback.invoke(param as Param) as Boolean
        }
    }
}

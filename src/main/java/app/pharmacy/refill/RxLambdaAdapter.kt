/*
 * Lets one wrapped Kotlin function act as an Rx Consumer, Function or Predicate. accept, apply and
 * test each pass their argument straight to function and differ only in what they do with its
 * result: accept drops it, apply returns it as is, and test casts it to Boolean. The adapter holds
 * no state beyond its two fields, so its behaviour depends entirely on the wrapped function.
 */
package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Wraps a Kotlin function so it can be used as an Rx consumer, mapper or predicate.
 * [kind] identifies the call site the wrapper was created for.
 */
class RxLambdaAdapter(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {

    /**
     * Used as a side-effect callback. The value function returns is discarded, so a mapping
     * function wrapped here still runs but its output is lost.
     */
    override fun accept(t: Any?) {
        // kind selects a branch, but every listed value from 0 to 28 makes the same call. For
        // example, kind 14 and kind 3 both just invoke function with t.
        when (kind) {
            0 -> function.invoke(t)
            1 -> {
                function.invoke(t)
            }
            2 -> {
                function.invoke(t)
            }
            3 -> {
                function.invoke(t)
            }
            4 -> {
                function.invoke(t)
            }
            5 -> {
                function.invoke(t)
            }
            6 -> {
                function.invoke(t)
            }
            7 -> {
                function.invoke(t)
            }
            8 -> {
                function.invoke(t)
            }
            9 -> {
                function.invoke(t)
            }
            10 -> {
                function.invoke(t)
            }
            11 -> {
                function.invoke(t)
            }
            12 -> {
                function.invoke(t)
            }
            13 -> {
                function.invoke(t)
            }
            14 -> function.invoke(t)
            15 -> {
                function.invoke(t)
            }
            16 -> {
                function.invoke(t)
            }
            17 -> {
                function.invoke(t)
            }
            18 -> {
                function.invoke(t)
            }
            19 -> {
                function.invoke(t)
            }
            20 -> {
                function.invoke(t)
            }
            21 -> {
                function.invoke(t)
            }
            22 -> {
                function.invoke(t)
            }
            23 -> {
                function.invoke(t)
            }
            24 -> {
                function.invoke(t)
            }
            25 -> {
                function.invoke(t)
            }
            26 -> {
                function.invoke(t)
            }
            27 -> {
                function.invoke(t)
            }
            28 -> {
                function.invoke(t)
            }
            else -> {
                // Values outside 0 to 28, such as -1 or 29, land here and behave exactly like the
                // listed ones, so no kind value causes an error of its own.
                function.invoke(t)
            }
        }
    }

    /**
     * Unlike accept, t is non-null here. The result is returned unchanged and may be null, which
     * Rx operators such as map treat as an error, so a function wrapped for mapping should return
     * a value.
     */
    override fun apply(t: Any): Any? = when (kind) {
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
        17 -> {
            function.invoke(t)
        }
        18 -> {
            function.invoke(t)
        }
        19 -> {
            function.invoke(t)
        }
        20 -> function.invoke(t)
        21 -> function.invoke(t)
        22 -> {
            function.invoke(t)
        }
        23 -> function.invoke(t)
        24 -> function.invoke(t)
        25 -> function.invoke(t)
        26 -> function.invoke(t)
        27 -> function.invoke(t)
        28 -> function.invoke(t)
        else -> function.invoke(t)
    }

    /**
     * The cast turns function's result into the predicate answer, and true keeps the item in
     * operators such as filter. A null or non-Boolean result makes the cast throw, which surfaces
     * as an error rather than as false.
     */
    override fun test(t: Any): Boolean = when (kind) {
        0 -> function.invoke(t) as Boolean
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
        22 -> {
            function.invoke(t) as Boolean
        }
        23 -> function.invoke(t) as Boolean
        24 -> function.invoke(t) as Boolean
        25 -> function.invoke(t) as Boolean
        26 -> function.invoke(t) as Boolean
        27 -> function.invoke(t) as Boolean
        // As in accept and apply, this last listed kind and the else branch below give the same
        // answer for the same input as every other kind.
        28 -> function.invoke(t) as Boolean
        else -> function.invoke(t) as Boolean
    }

}

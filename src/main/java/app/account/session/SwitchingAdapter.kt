/*
 * Adapts one Kotlin function to both the RxJava Function and Consumer interfaces, so a single
 * lambda can be handed to map-style and subscribe-style operators. The kind is fixed at
 * construction and only chooses a branch, and every branch makes the same single call.
 */
package app.account.session

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Every kind forwards to the wrapped function; the kind only tells apart the call sites sharing this class.
class SwitchingAdapter(
    private val function: Function1<Any?, Any?>,
    private val kind: Int
) : Function<Any?, Any?>, Consumer<Any?> {
    /**
     * Returns whatever the wrapped function returns, including null, since the function's result
     * type is nullable.
     */
    override fun apply(p1: Any): Any? = when (kind) {

        0, 1, 3, 10, 20, 22, 23 -> function.invoke(p1)
        2 -> function.invoke(p1)
        4 -> function.invoke(p1)
        5 -> function.invoke(p1)
        6 -> function.invoke(p1)
        // Kind 28 shares this branch with 7 and 8, so apply reaches the same call for any kind
        // from 0 through 28.
        7, 8, 28 -> function.invoke(p1)
        9 -> function.invoke(p1)
        11 -> function.invoke(p1)
        12 -> function.invoke(p1)
        13 -> function.invoke(p1)
        14 -> function.invoke(p1)
        15, 16 -> function.invoke(p1)
        17 -> function.invoke(p1)
        18 -> function.invoke(p1)
        19 -> function.invoke(p1)
        21 -> function.invoke(p1)
        24 -> function.invoke(p1)
        25 -> function.invoke(p1)
        26 -> function.invoke(p1)
        27 -> function.invoke(p1)
        else -> function.invoke(p1)
    }

    /**
     * The function's return value is dropped here because Consumer has no result, so side effects
     * are the only visible outcome.
     */
    override fun accept(p1: Any?) {
        when (kind) {

            0 -> {
                function.invoke(p1)
            }

            1 -> {
                function.invoke(p1)
            }

            2 -> {
                function.invoke(p1)
            }

            3 -> {
                function.invoke(p1)
            }

            4 -> {
                function.invoke(p1)
            }

            5 -> {
                function.invoke(p1)
            }

            6 -> {
                function.invoke(p1)
            }

            7 -> {
                function.invoke(p1)
            }

            8 -> {
                function.invoke(p1)
            }

            9 -> {
                function.invoke(p1)
            }

            10 -> {
                function.invoke(p1)
            }

            11 -> {
                function.invoke(p1)
            }

            // Grouping kinds into one branch or splitting them apart leaves behavior the same,
            // because each branch holds the same call.
            12, 13, 14, 15, 16, 17, 18 -> {
                function.invoke(p1)
            }

            19 -> {
                function.invoke(p1)
            }

            20 -> {
                function.invoke(p1)
            }

            21, 22, 23 -> {
                function.invoke(p1)
            }

            24 -> {
                function.invoke(p1)
            }

            25 -> {
                function.invoke(p1)
            }

            26 -> {
                function.invoke(p1)
            }

            27 -> {
                function.invoke(p1)
            }

            28 -> {
                function.invoke(p1)
            }

            else -> {
                // Kinds outside 0 through 28, negatives included, land here, so no kind value
                // throws in accept or apply.
                function.invoke(p1)
            }
        }
    }
}

/*
 * Adapts a six-argument Kotlin lambda to RxJava's Function6, combining six non-null values into a
 * Boolean.
 */
package app.productlist

import io.reactivex.functions.Function6

class SixArgPredicate<A, B, C, D, E, F>(
    private val predicate: (A, B, C, D, E, F) -> Boolean
) : Function6<A, B, C, D, E, F, Boolean> {
    override fun apply(t1: A & Any, t2: B & Any, t3: C & Any, t4: D & Any, t5: E & Any, t6: F & Any) =
        predicate(t1, t2, t3, t4, t5, t6)
}

/*
 * Converts cents to whole dollars with integer division, so 1999 gives 19.
 */
package app.productlist

internal object CentsToDollarsMapper : kotlin.jvm.functions.Function1<Int, Int> {
    operator override fun invoke(cents: Int): Int {
        return cents / 100
    }
}

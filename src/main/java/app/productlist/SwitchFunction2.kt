/*
 * Adapts a Kotlin function to RxJava's Function interface. The input is typed non-null, as RxJava
 * values are.
 */
package app.productlist

class FunctionAdapter<T, R>(val function: Function1<T, R>) : io.reactivex.functions.Function<T, R> {
    override fun apply(t: T & Any): R = function(t)
}

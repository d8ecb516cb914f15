/*
 * Wraps a one-argument Kotlin function as an RxJava Function so it can be passed to Rx operators.
 * apply calls the function with the emitted item and requires a non-null result.
 */
package app.productlist

/**
 * Adapts a Kotlin function to an RxJava function; the index selects the variant.
 */
class ResultMapper(
    private val function: Function1<Any?, Any?>,
    private val arity: Int
) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(t: Any): Any {
        // Every branch, else included, makes the same call, so arity never changes the result. A
        // null result throws NullPointerException through !!.
        return when (arity) {
            19 -> function(t)
            18 -> function(t)
            17 -> function(t)
            16 -> function(t)
            15 -> function(t)
            14 -> function(t)
            13 -> function(t)
            12 -> function(t)
            11 -> function(t)
            10 -> function(t)
            9 -> function(t)
            8 -> function(t)
            7 -> function(t)
            6 -> function(t)
            5 -> function(t)
            4 -> function(t)
            3 -> function(t)
            2 -> function(t)
            1 -> function(t)
            0 -> function(t)
            else -> function.invoke(t)
        }!!
    }
}

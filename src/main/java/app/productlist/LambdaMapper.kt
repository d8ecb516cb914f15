/*
 * Adapts a stored source to an RxJava Function chosen by an integer kind. Most kinds treat the
 * source as a one-argument function and apply it to the input. The rest return the source itself
 * as a constant result.
 */
package app.productlist

import app.result.ResultHolder
import io.reactivex.functions.Function

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
class LambdaMapper<T, R>(private val kind: Int, private val source: Any): Function<T, R>{
    // Kinds 0-14 wrap a function and apply it; any other kind ignores the input and returns the held value.
    override fun apply(t: T & Any): R {
        // The source is cast without checks, so a kind that does not match the source type fails
        // at apply time. For the constant branch, a source that is not a ResultHolder throws
        // ClassCastException.
        return when(kind){
            0-> (source as (T) -> R).invoke(t)
            1-> (source as (T) -> R).invoke(t)
            2-> (source as (T) -> R).invoke(t)
            3-> (source as (T) -> R).invoke(t)
            4-> (source as (T) -> R).invoke(t)
            5-> (source as (T) -> R).invoke(t)
            6-> (source as (T) -> R).invoke(t)
            7-> (source as (T) -> R).invoke(t)
            8-> (source as (T) -> R).invoke(t)
            9-> (source as (T) -> R).invoke(t)
            10-> (source as (T) -> R).invoke(t)
            11-> (source as (T) -> R).invoke(t)
            12-> (source as (T) -> R).invoke(t)
            13-> (source as (T) -> R).invoke(t)
            14-> (source as (T) -> R).invoke(t)
            else -> source as ResultHolder as R
        }
    }
}

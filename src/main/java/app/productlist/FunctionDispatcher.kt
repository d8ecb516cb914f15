/*
 * Wraps a one-argument function as an RxJava Function and casts its result to a type chosen by id:
 * String, SingleSource, Boolean, List, Unit or ObservableSource for ids 0 to 15, and ActionStep
 * for any other id.
 */
package app.productlist

import app.actions.ActionStep
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function

private class FunctionDispatcher(
    private val function: Function1<Any?, Any?>,
    private val id: Int,
) : Function<Any, Any> {

    override fun apply(source: Any): Any {
        return when (id) {
            // Casts check only the raw type, so List or SingleSource results pass whatever their
            // element types; none of the targets is nullable, so a null result fails every cast.
            0 -> function(source) as String
            1 -> function(source) as SingleSource<*>
            2 -> function(source) as SingleSource<*>
            3 -> function(source) as String
            4 -> function(source) as Boolean
            5 -> function(source) as List<*>
            6 -> function(source) as Boolean
            7 -> function(source) as Unit
            8 -> function(source) as ObservableSource<*>
            9 -> function(source) as String
            10 -> function(source) as String
            11 -> function(source) as ObservableSource<*>
            12 -> function(source) as Boolean
            13 -> function(source) as Unit
            14 -> function(source) as List<*>
            15 -> function(source) as Unit
            else -> function(source) as ActionStep
        }
    }
}

/*
 * Each tag only asserts the runtime type of the delegate's result, and the result is returned as
 * is. A tag that does not match the actual result throws ClassCastException when apply runs, not
 * when the adapter is built.
 */
package app.productlist

import actions.MappedAction
import actions.MappedResult
import io.reactivex.functions.Function
import io.reactivex.SingleSource
import support.PageRequest
import support.SupportResult
import app.account.validation.ValidationResult

// Adapts a Kotlin function to an Rx function; the tag selects the expected result type.
class TaggedFunctionAdapter(private val delegate: Function1<Any?, Any?>, private val tag: Int) : Function<Any, Any> {
    /**
     * The delegate is called exactly once per apply, whatever the tag.
     */
    override fun apply(t: Any): Any {
        // Any tag outside 0 to 23, including negative ones, takes the String cast.
        return when (tag) {
            0 ->  delegate(t) as ValidationResult
            1 ->  delegate(t) as SingleSource<*>
            2 ->  delegate(t) as Boolean
            // Generic casts such as this one check only the List class, not its element type; the
            // Pair tags likewise check only Pair.
            3 ->  delegate(t) as List<Any>
            4 ->  delegate(t) as Boolean
            5 ->  delegate(t) as Boolean
            6 ->  delegate(t) as Boolean
            7 ->  delegate(t) as Pair<Any, Any>
            8 ->  delegate(t) as PageRequest<*, *, *, *, *>
            9 ->  delegate(t) as SingleSource<*>
            10 -> delegate(t) as String
            11 -> delegate(t) as SingleSource<*>
            12 -> delegate(t) as String
            13 -> delegate(t) as Boolean
            14 -> delegate(t) as MappedAction
            15 -> delegate(t) as Unit
            16 -> delegate(t) as Unit
            17 -> delegate(t) as SupportResult
            18 -> delegate(t) as Boolean
            19 -> delegate(t) as Pair<Any, Any>
            20 -> delegate(t) as Int
            21 -> delegate(t) as ValidationResult
            22 -> delegate(t) as ValidationResult
            23 -> delegate(t) as MappedResult
            else -> delegate(t) as String
        }
    }
}

/*
 * Lets a Kotlin five-argument function act as an RxJava Function5 by passing the five values
 * through unchanged and returning its PageRequest.
 */
package app.productlist

import support.PageRequest

/** Adapts a Kotlin five-argument function to RxJava's `Function5`. */
class Function5Adapter(private val function: Function5<Any?, Any?, Any?, Any?, Any?, PageRequest<*, *, *, *, *>>) :
    io.reactivex.functions.Function5<Any, Any, Any, Any, Any, PageRequest<*, *, *, *, *>> {
    override fun apply(o1: Any, o2: Any, o3: Any, o4: Any, o5: Any): PageRequest<*, *, *, *, *> =
        function.invoke(o1, o2, o3, o4, o5)
}

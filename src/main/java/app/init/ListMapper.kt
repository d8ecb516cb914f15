/*
 * Maps by tag: 0 turns a list into an Observable that emits each element in order, 1 yields an
 * empty list, and any other tag yields false.
 */
package app.init

import io.reactivex.functions.Function

class ListMapper(val mapperTag: Int) : Function<Any?, Any?> {
    override fun apply(input: Any): Any = when (mapperTag) {
        0 -> {
            val entries = input as List<*>
            io.reactivex.Observable.fromIterable(entries)
        }
        1 -> emptyList<Any?>()
        else -> false
    }
}

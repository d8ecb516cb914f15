/*
 * Adapts a single Kotlin callback to both RxJava's Consumer and Function interfaces, so the same
 * object can be passed to subscribe or to map-style operators. accept runs the callback only for
 * its effect and throws its return value away. apply runs the callback and casts its return to the
 * type chosen by kind, so a callback whose real return type does not match its kind fails with a
 * cast exception at that point in the stream rather than further downstream. The cast result is
 * returned unchanged as Any?.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import app.di5.Option
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.SingleSource

class RxDispatcher(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * The callback's return value is ignored here, so kind plays no part in accept.
     */
    override fun accept(v: Any?) {
        callback(v)
    }

    /**
     * Each kind from 0 to 28 selects an expected return type, and several share one, e.g. 4, 7,
     * 15, 16, 17 and 19 all expect SingleSource. Any other kind, including negatives, falls to
     * else and expects Unit. Every target is a non-null type, so a callback returning null throws
     * for all kinds.
     */
    override fun apply(value: Any): Any? = when (kind) {
        0 -> callback(value) as Option<*>
        1 -> callback(value) as Unit
        2 -> callback(value) as String
        3 -> callback(value) as Unit
        4 -> callback(value) as SingleSource<*>
        5 -> callback(value) as List<*>
        6 -> callback(value) as Boolean
        7 -> callback(value) as SingleSource<*>
        8 -> callback(value) as Int
        9 -> callback(value) as Boolean
        10 -> callback(value) as Pair<*, *>
        11 -> callback(value) as Unit
        12 -> callback(value) as List<*>
        13 -> callback(value) as Boolean
        14 -> callback(value) as Boolean
        15 -> callback(value) as SingleSource<*>
        16 -> callback(value) as SingleSource<*>
        17 -> callback(value) as SingleSource<*>
        18 -> callback(value) as DropdownItem
        19 -> callback(value) as SingleSource<*>
        20 -> callback(value) as Unit
        21 -> callback(value) as Unit
        22 -> callback(value) as String
        23 -> callback(value) as ObservableSource<*>
        24 -> callback(value) as List<*>
        25 -> callback(value) as Boolean
        26 -> callback(value) as String
        27 -> callback(value) as Int
        28 -> callback(value) as ObservableSource<*>
        else -> callback(value) as Unit
    }
}

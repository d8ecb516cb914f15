/*
 * Wraps one callback so it can serve as either an RxJava Consumer or an RxJava Function. caseIndex
 * only matters for apply, where it picks the type the callback's result is cast to. accept runs
 * the same call whatever the index.
 */
package app.account.session

import app.di5.Option
import account.menu.CheckItemState
import account.menu.DropdownItem
import account.menu.MenuItemState

/**
 * callback is invoked exactly once per accept or apply. caseIndex is fixed at construction.
 */
class RxCallbackAdapter(
  val callback: (Any?) -> Any?,
  val caseIndex: Int
) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {

  /**
   * The callback's return value is discarded. All 29 numbered branches and else are identical, so
   * any index, including a negative one, behaves the same. Here o1 is nullable, so null is passed
   * through.
   */
  override fun accept(o1: Any?) {
    when (caseIndex) {
            0 -> callback(o1)
            1 -> callback(o1)
            2 -> callback(o1)
            3 -> callback(o1)
            4 -> callback(o1)
            5 -> callback(o1)
            6 -> callback(o1)
            7 -> callback(o1)
            8 -> callback(o1)
            9 -> callback(o1)
            10 -> callback(o1)
            11 -> callback(o1)
            12 -> callback(o1)
            13 -> callback(o1)
            14 -> callback(o1)
            15 -> callback(o1)
            16 -> callback(o1)
            17 -> callback(o1)
            18 -> callback(o1)
            19 -> callback(o1)
            20 -> callback(o1)
            21 -> callback(o1)
            22 -> callback(o1)
            23 -> callback(o1)
            24 -> callback(o1)
            25 -> callback(o1)
            26 -> callback(o1)
            27 -> callback(o1)
            28 -> callback(o1)
            else -> callback(o1)
        }
  }
  /**
   * o1 is non-null in Kotlin, so a null input throws a NullPointerException before the callback
   * runs. Each cast targets a nullable type, so a null result passes. A result of the wrong class
   * throws ClassCastException, which an operator such as map delivers as an error signal. Generic
   * casts check only the raw class: with index 11, a result of Pair(1, "a") is returned unchanged,
   * while a result of "a" throws.
   */
  override fun apply(o1: Any): Any? {
    when (caseIndex) {
            // Any index outside 0 to 28 falls to else and is cast to String.
            0 -> return callback(o1) as io.reactivex.SingleSource<*>?
            1 -> return callback(o1) as String?
            2 -> return callback(o1) as Option<*>?
            3 -> return callback(o1) as Boolean?
            4 -> return callback(o1) as String?
            5 -> return callback(o1) as String?
            6 -> return callback(o1) as DropdownItem?
            7 -> return callback(o1) as Option<*>?
            8 -> return callback(o1) as Unit?
            9 -> return callback(o1) as io.reactivex.ObservableSource<*>?
            10 -> return callback(o1) as List<*>?
            11 -> return callback(o1) as Pair<*, *>?
            12 -> return callback(o1) as Pair<*, *>?
            13 -> return callback(o1) as Boolean?
            14 -> return callback(o1) as CheckItemState?
            15 -> return callback(o1) as Option<*>?
            16 -> return callback(o1) as Option<*>?
            17 -> return callback(o1) as Boolean?
            18 -> return callback(o1) as Boolean?
            19 -> return callback(o1) as Boolean?
            20 -> return callback(o1) as MenuItemState?
            21 -> return callback(o1) as io.reactivex.ObservableSource<*>?
            22 -> return callback(o1) as Boolean?
            23 -> return callback(o1) as io.reactivex.ObservableSource<*>?
            24 -> return callback(o1) as Boolean?
            25 -> return callback(o1) as Unit?
            26 -> return callback(o1) as Unit?
            27 -> return callback(o1) as Unit?
            28 -> return callback(o1) as Pair<*, *>?
            else -> return callback(o1) as String?
        }
  }
}

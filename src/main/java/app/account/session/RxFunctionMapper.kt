/*
 * Applies a function and casts its result, like RxCallbackAdapter.apply, but with its own table of
 * target types. The same index can select different types in the two classes. For example, index 3
 * is SingleSource here but Boolean there.
 */
package app.account.session

import app.di5.Option
import app.accountlist.SwitchUpdateUiState
import app.account.validation.ValidationResult

/**
 * Applies [function] and casts its result to the type selected by [caseIndex].
 */
class RxFunctionMapper(
  val function: (Any?) -> Any?,
  val caseIndex: Int
) : io.reactivex.functions.Function<Any?, Any?> {

  /**
   * o is non-null in Kotlin, so a null input throws a NullPointerException before the function is
   * called.
   */
  override fun apply(o: Any): Any? {
    // Casts target nullable types, so a null result passes. For List, Pair and Triple, only the
    // outer class is checked, never the element types.
    when (caseIndex) {
            // A negative index or one above 28 reaches else, so the function must return Unit or
            // null there. Any other result throws ClassCastException.
            0 -> return function(o) as io.reactivex.SingleSource<*>?
            1 -> return function(o) as String?
            2 -> return function(o) as Option<*>?
            3 -> return function(o) as io.reactivex.SingleSource<*>?
            4 -> return function(o) as String?
            5 -> return function(o) as Unit?
            6 -> return function(o) as io.reactivex.SingleSource<*>?
            7 -> return function(o) as Unit?
            8 -> return function(o) as ValidationResult?
            9 -> return function(o) as String?
            10 -> return function(o) as String?
            11 -> return function(o) as Pair<*, *>?
            12 -> return function(o) as List<*>?
            13 -> return function(o) as Option<*>?
            14 -> return function(o) as Triple<*, *, *>?
            15 -> return function(o) as Unit?
            16 -> return function(o) as Unit?
            17 -> return function(o) as Unit?
            18 -> return function(o) as Boolean?
            19 -> return function(o) as SwitchUpdateUiState?
            20 -> return function(o) as String?
            21 -> return function(o) as io.reactivex.SingleSource<*>?
            22 -> return function(o) as Boolean?
            23 -> return function(o) as Boolean?
            24 -> return function(o) as Boolean?
            25 -> return function(o) as Unit?
            26 -> return function(o) as Int?
            27 -> return function(o) as io.reactivex.SingleSource<*>?
            28 -> return function(o) as io.reactivex.SingleSource<*>?
            else -> return function(o) as Unit?
        }
  }
}

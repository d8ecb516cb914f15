/*
 * Lets one Kotlin lambda act as both an RxJava Function and a Consumer. apply runs the handler and
 * checks its result against a type picked by index. accept runs the same handler and drops the
 * result, so index has no effect there.
 */
package app.account.session

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import app.di5.Option
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import outcome.Outcome
import kotlin.Pair
import validation.ValidationResultHolder

/**
 * handler runs once per apply or accept call, and index is fixed at construction.
 */
class ConsumerAdapter(val handler: Function1<Any?, Any?>, val index: Int) : Function<Any?, Any?>, Consumer<Any?> {
  override fun apply(p0: Any): Any? {
    // A non-null result of the wrong type throws ClassCastException. For example, index 1 expects
    // a String, so a handler returning 5 fails there. Indexes above 28 or below 0 fall to else and
    // need a Boolean or null result.
    return when (index) {
      0 -> handler(p0) as SingleSource<*>?
      1 -> handler(p0) as String?
      2 -> handler(p0) as Outcome?
      3 -> handler(p0) as Unit?
      4 -> handler(p0) as SingleSource<*>?
      5 -> handler(p0) as ValidationResultHolder?
      6 -> handler(p0) as ObservableSource<*>?
      7 -> handler(p0) as Unit?
      8 -> handler(p0) as Pair<*, *>?
      9 -> handler(p0) as ObservableSource<*>?
      10 -> handler(p0) as PatchOperation.Replace?
      11 -> handler(p0) as List<*>?
      12 -> handler(p0) as Option<*>?
      13 -> handler(p0) as List<*>?
      14 -> handler(p0) as SingleSource<*>?
      15 -> handler(p0) as Unit?
      16 -> handler(p0) as Int?
      17 -> handler(p0) as Boolean?
      18 -> handler(p0) as Boolean?
      19 -> handler(p0) as Outcome?
      20 -> handler(p0) as Option<*>?
      21 -> handler(p0) as SingleSource<*>?
      22 -> handler(p0) as Boolean?
      23 -> handler(p0) as Boolean?
      24 -> handler(p0) as Unit?
      25 -> handler(p0) as String?
      26 -> handler(p0) as SingleSource<*>?
      27 -> handler(p0) as Unit?
      28 -> handler(p0) as Pair<*, *>?
      else -> handler(p0) as Boolean?
    }
  }

  /**
   * Every branch makes the same call, so any index behaves alike here. The handler's return value
   * is discarded without a cast, so an unexpected type never fails. Unlike apply, the parameter is
   * nullable, so null can reach the handler.
   */
  override fun accept(p0: Any?) {
    when (index) {
      0 -> handler(p0)
      1 -> handler(p0)
      2 -> handler(p0)
      3 -> handler(p0)
      4 -> handler(p0)
      5 -> handler(p0)
      6 -> handler(p0)
      7 -> handler(p0)
      8 -> handler(p0)
      9 -> handler(p0)
      10 -> handler(p0)
      11 -> handler(p0)
      12 -> handler(p0)
      13 -> handler(p0)
      14 -> handler(p0)
      15 -> handler(p0)
      16 -> handler(p0)
      17 -> handler(p0)
      18 -> handler(p0)
      19 -> handler(p0)
      20 -> handler(p0)
      21 -> handler(p0)
      22 -> handler(p0)
      23 -> handler(p0)
      24 -> handler(p0)
      25 -> handler(p0)
      26 -> handler(p0)
      27 -> handler(p0)
      28 -> handler(p0)
      else -> handler(p0)
    }
  }
}

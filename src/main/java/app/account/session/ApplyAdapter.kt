/*
 * Lets a Kotlin one-argument lambda stand in wherever RxJava expects a Function, so a single class
 * can serve many call sites that differ only by index. The value returned is the mapper's own
 * result, unchanged; the cast only checks its type at runtime.
 */
package app.account.session

import account.menu.DropdownItem
import accountlist.AccountList
import app.beauty.ReviewsState
import app.di5.Option
import io.reactivex.functions.Function
import io.reactivex.SingleSource
import outcome.Outcome
import app.account.PaymentMethodsViewModel
import kotlin.Pair

// Applies the wrapped function and casts its result to the type expected for this index.
class ApplyAdapter(val mapper: Function1<Any?, Any?>, val index: Int) : Function<Any?, Any?> {
  override fun apply(p0: Any): Any? {
    // Each cast is to a nullable type, so a null result passes, while a non-null result of another
    // type throws ClassCastException. For example, index 4 with a mapper returning "x" fails, and
    // returning true succeeds. Indexes outside 0 to 28 fall to else and need a Unit or null
    // result.
    return when (index) {
      0 -> mapper(p0) as ReviewsState?
      1 -> mapper(p0) as SingleSource<*>?
      2 -> mapper(p0) as Option<*>?
      3 -> mapper(p0) as List<*>?
      4 -> mapper(p0) as Boolean?
      5 -> mapper(p0) as Unit?
      6 -> mapper(p0) as DropdownItem?
      7 -> mapper(p0) as List<*>?
      8 -> mapper(p0) as Boolean?
      9 -> mapper(p0) as Unit?
      10 -> mapper(p0) as Option<*>?
      11 -> mapper(p0) as Pair<*, *>?
      12 -> mapper(p0) as List<*>?
      13 -> mapper(p0) as Option<*>?
      14 -> mapper(p0) as List<*>?
      15 -> mapper(p0) as PaymentMethodsViewModel.PaymentInformationData?
      16 -> mapper(p0) as Option<*>?
      17 -> mapper(p0) as Boolean?
      18 -> mapper(p0) as AccountList.Entry?
      19 -> mapper(p0) as Outcome?
      20 -> mapper(p0) as Outcome?
      21 -> mapper(p0) as SingleSource<*>?
      22 -> mapper(p0) as Boolean?
      23 -> mapper(p0) as Boolean?
      24 -> mapper(p0) as Boolean?
      25 -> mapper(p0) as Unit?
      26 -> mapper(p0) as Unit?
      27 -> mapper(p0) as Int?
      28 -> mapper(p0) as Unit?
      else -> mapper(p0) as Unit?
    }
  }
}

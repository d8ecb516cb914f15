/*
 * Wraps one Kotlin function so a single object can serve as an RxJava Consumer, Function or
 * Predicate, with an integer selector choosing a branch inside each method. Every method hands its
 * argument straight to the wrapped function. The selector only decides which static member accept
 * reads first and which type apply casts the result to. In test, every branch casts to Boolean
 * alike. The same instance can be passed wherever any of the three interfaces is expected.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import app.actions.ActionHandler
import app.di5.Option
import app.model.Result
import account.PharmacyStatusFragment
import account.menu.DialogDate
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepFourData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreByLatLong
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mystore.MyStoreState
import prescription.PrescriptionResponse
import pharmacy.model.DRxUserStatus
import store.StoreResponse

/**
 * The selector is fixed at construction and not range-checked; a value outside 0 to 28 reaches
 * each method's else branch instead of failing.
 */
internal class LambdaDispatcher(
  private val function: (Any?) -> Any?,
  private val selector: Int
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {

  override fun accept(t: Any?) {
    // Selectors 13 to 16 read a static member and drop the value; the others read nothing, and
    // any selector above 28 falls to the else branch.
    when (selector) {
      0 -> {}
      1 -> {}
      2 -> {}
      3 -> {}
      4 -> {}
      5 -> {}
      6 -> {}
      7 -> {}
      8 -> {}
      9 -> {}
      10 -> {}
      11 -> {}
      12 -> {}
      13 -> MainActivity.DEFAULT_INT
      14 -> MainActivity.DEFAULT_INT
      15 -> PharmacyStatusFragment.DEFAULT_VALUE
      16 -> SDMDropdownLayout.DEFAULT_VALUE
      17 -> {}
      18 -> {}
      19 -> {}
      20 -> {}
      21 -> {}
      22 -> {}
      23 -> {}
      24 -> {}
      25 -> {}
      26 -> {}
      27 -> {}
      28 -> {}
      else -> {}
    }
    // The function runs after the when for every selector, and its return value is dropped.
    function(t)
  }

  /**
   * Casts the function's result to the type tied to the selector, and a mismatched value throws
   * ClassCastException. Example: with selector 5, a function returning 42 fails the String? cast.
   * Every target type is nullable, so a null result passes any branch. Generic targets such as
   * List<*> or Pair<*, *> check only the outer class.
   */
  override fun apply(t: Any): Any? =
    when (selector) {
      0 -> function(t) as ValidationResult?
      1 -> function(t) as Int?
      2 -> function(t) as Unit?
      3 -> function(t) as RefillStepFourData?
      4 -> function(t) as StoreResponse?
      5 -> function(t) as String?
      6 -> function(t) as DialogDate?
      7 -> function(t) as Unit?
      8 -> function(t) as Unit?
      9 -> function(t) as Unit?
      10 -> function(t) as Unit?
      11 -> function(t) as StoreByLatLong?
      12 -> function(t) as Unit?
      13 -> function(t) as Unit?
      14 -> function(t) as List<*>?
      15 -> function(t) as Boolean?
      16 -> function(t) as String?
      17 -> function(t) as PrescriptionFilters?
      18 -> function(t) as DRxUserStatus?
      19 -> function(t) as List<*>?
      20 -> function(t) as Option<*>?
      21 -> function(t) as Pair<*, *>?
      22 -> function(t) as String?
      23 -> function(t) as SingleSource<*>?
      24 -> function(t) as ActionHandler?
      25 -> function(t) as MyStoreState.MyStore?
      26 -> function(t) as PrescriptionResponse?
      27 -> function(t) as Result<*>?
      28 -> function(t) as Option<*>?
      else -> function(t) as String?
    }

  /**
   * Each branch casts to non-null Boolean, so a null or non-Boolean result throws. Selectors above
   * 22 share the else branch, which behaves the same.
   */
  override fun test(p0: Any): Boolean =
    when (selector) {
      0 -> function(p0) as Boolean
      1 -> function(p0) as Boolean
      2 -> function(p0) as Boolean
      3 -> function(p0) as Boolean
      4 -> function(p0) as Boolean
      5 -> function(p0) as Boolean
      6 -> function(p0) as Boolean
      7 -> function(p0) as Boolean
      8 -> function(p0) as Boolean
      9 -> function(p0) as Boolean
      10 -> function(p0) as Boolean
      11 -> function(p0) as Boolean
      12 -> function(p0) as Boolean
      13 -> function(p0) as Boolean
      14 -> function(p0) as Boolean
      15 -> function(p0) as Boolean
      16 -> function(p0) as Boolean
      17 -> function(p0) as Boolean
      18 -> function(p0) as Boolean
      19 -> function(p0) as Boolean
      20 -> function(p0) as Boolean
      21 -> function(p0) as Boolean
      22 -> function(p0) as Boolean
      else -> function(p0) as Boolean
    }
}

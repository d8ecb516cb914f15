/*
 * Adapts one Kotlin lambda to RxJava's Consumer, Function and Predicate interfaces, so a single
 * object can stand in wherever any of the three is required. The kind value is fixed at
 * construction and checked by each of the three methods, and every branch calls callback once with
 * the incoming value. accept discards the result, apply casts it to the type listed for that kind,
 * and test casts it to Boolean for every kind. A result that does not match the expected type
 * raises an exception inside the calling Rx operator instead of being returned.
 */
package app.account.session

import app.di5.Option
import app.model.Result
import app.account.validation.ValidationResult
import app.auth.AuthSession
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

/** Runs [callback] as an Rx consumer, mapper or predicate; [kind] selects the call site. */
class DelegatingCallback(@JvmField val callback: (Any?) -> Any?, @JvmField val kind: Int) :
    Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {
  /**
   * Every kind does the same thing here: invoke callback with value, which may be null on this
   * path, and drop whatever it returns, so the casts in apply and test never run.
   */
  override fun accept(value: Any?) {
    when (kind) {
      0 -> {
        callback.invoke(value)
        return
      }
      1 -> {
        callback.invoke(value)
        return
      }
      2 -> {
        callback.invoke(value)
        return
      }
      3 -> {
        callback.invoke(value)
        return
      }
      4 -> {
        callback.invoke(value)
        return
      }
      5 -> {
        callback.invoke(value)
        return
      }
      6 -> {
        callback.invoke(value)
        return
      }
      7 -> {
        callback.invoke(value)
        return
      }
      8 -> {
        callback.invoke(value)
        return
      }
      9 -> {
        callback.invoke(value)
        return
      }
      10 -> {
        callback.invoke(value)
        return
      }
      11 -> {
        callback.invoke(value)
        return
      }
      12 -> {
        callback.invoke(value)
        return
      }
      13 -> {
        callback.invoke(value)
        return
      }
      14 -> {
        callback.invoke(value)
        return
      }
      15 -> {
        callback.invoke(value)
        return
      }
      16 -> {
        callback.invoke(value)
        return
      }
      17 -> {
        callback.invoke(value)
        return
      }
      18 -> {
        callback.invoke(value)
        return
      }
      19 -> {
        callback.invoke(value)
        return
      }
      20 -> {
        callback.invoke(value)
        return
      }
      21 -> {
        callback.invoke(value)
        return
      }
      22 -> {
        callback.invoke(value)
        return
      }
      23 -> {
        callback.invoke(value)
        return
      }
      24 -> {
        callback.invoke(value)
        return
      }
      25 -> {
        callback.invoke(value)
        return
      }
      26 -> {
        callback.invoke(value)
        return
      }
      27 -> {
        callback.invoke(value)
        return
      }
      28 -> {
        callback.invoke(value)
        return
      }
      else -> {
        // Kinds outside 0 to 28, including negative ones, land here and behave exactly like the
        // numbered kinds.
        callback.invoke(value)
        return
      }
    }
  }

  /**
   * The cast only checks the lambda's result at runtime and returns it unchanged. For example,
   * with kind 14 a callback returning 7 yields the boxed Int 7, while one returning "7" throws
   * ClassCastException. Casting null to any of these non-null types also throws, so the callback
   * must return a value for every kind.
   */
  override fun apply(value: Any): Any? {
    when (kind) {
      0 -> return callback.invoke(value) as SingleSource<*>
      1 -> return callback.invoke(value) as Triple<*, *, *>
      2 -> return callback.invoke(value) as SingleSource<*>
      3 -> return callback.invoke(value) as Result<*>
      4 -> {
        return callback.invoke(value) as String
      }
      5 -> return callback.invoke(value) as Boolean
      6 -> return callback.invoke(value) as Boolean
      7 -> return callback.invoke(value) as Boolean
      // Kinds 8, 26 and 28, and any kind not listed, expect Unit, so the callback has to return
      // the Unit object itself.
      8 -> return callback.invoke(value) as Unit
      9 -> return callback.invoke(value) as ValidationResult
      10 -> return callback.invoke(value) as Pair<*, *>
      11 -> return callback.invoke(value) as Boolean
      12 -> return callback.invoke(value) as ObservableSource<*>
      // Casts to generic types such as List<*>, Option<*> or Pair<*, *> check only the outer
      // class; the element types are never verified.
      13 -> return callback.invoke(value) as List<*>
      14 -> return callback.invoke(value) as Int
      15 -> return callback.invoke(value) as Boolean
      16 -> return callback.invoke(value) as Option<*>
      17 -> return callback.invoke(value) as Option<*>
      18 -> return callback.invoke(value) as Boolean
      19 -> return callback.invoke(value) as Option<*>
      20 -> return callback.invoke(value) as AuthSession
      21 -> return callback.invoke(value) as SingleSource<*>
      22 -> return callback.invoke(value) as SingleSource<*>
      23 -> return callback.invoke(value) as Boolean
      24 -> return callback.invoke(value) as Boolean
      25 -> return callback.invoke(value) as ObservableSource<*>
      26 -> return callback.invoke(value) as Unit
      27 -> return callback.invoke(value) as Boolean
      28 -> return callback.invoke(value) as Unit
      else -> return callback.invoke(value) as Unit
    }
  }

  /**
   * Unlike apply, every kind here expects a Boolean, so the kind has no effect on the result. A
   * callback that returns null or a non-Boolean throws instead of counting as false.
   */
  override fun test(value: Any): Boolean {
    when (kind) {
      0 -> return callback.invoke(value) as Boolean
      1 -> return callback.invoke(value) as Boolean
      2 -> return callback.invoke(value) as Boolean
      3 -> return callback.invoke(value) as Boolean
      4 -> return callback.invoke(value) as Boolean
      5 -> return callback.invoke(value) as Boolean
      6 -> return callback.invoke(value) as Boolean
      7 -> return callback.invoke(value) as Boolean
      8 -> return callback.invoke(value) as Boolean
      9 -> return callback.invoke(value) as Boolean
      10 -> return callback.invoke(value) as Boolean
      11 -> return callback.invoke(value) as Boolean
      12 -> return callback.invoke(value) as Boolean
      13 -> return callback.invoke(value) as Boolean
      14 -> return callback.invoke(value) as Boolean
      15 -> return callback.invoke(value) as Boolean
      16 -> return callback.invoke(value) as Boolean
      17 -> return callback.invoke(value) as Boolean
      18 -> return callback.invoke(value) as Boolean
      19 -> return callback.invoke(value) as Boolean
      20 -> return callback.invoke(value) as Boolean
      21 -> return callback.invoke(value) as Boolean
      22 -> return callback.invoke(value) as Boolean
      23 -> return callback.invoke(value) as Boolean
      24 -> return callback.invoke(value) as Boolean
      // Kind 25 takes the same Boolean path as the other kinds; the block form changes nothing.
      25 -> {
        return callback.invoke(value) as Boolean
      }
      26 -> return callback.invoke(value) as Boolean
      27 -> return callback.invoke(value) as Boolean
      28 -> return callback.invoke(value) as Boolean
      else -> return callback.invoke(value) as Boolean
    }
  }
}

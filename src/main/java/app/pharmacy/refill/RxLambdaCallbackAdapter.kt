package app.pharmacy.refill

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Each call passes the single value straight to function, so every arity branch produces the same
 * result and arity never changes behaviour.
 */
class RxLambdaCallbackAdapter(
  val function: Function1<Any?, Any?>,
  val arity: Int,
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {

  /**
   * Throws if function returns null or a non-Boolean, because the result is cast to Boolean.
   */
  override fun test(o: Any): Boolean =
    when (arity) {
      0 -> function(o) as Boolean
      1 -> function(o) as Boolean
      2 -> function(o) as Boolean
      3 -> function(o) as Boolean
      else -> function(o) as Boolean
    }

  override fun apply(o: Any): Any? =
    when (arity) {
      0 -> function(o)
      1 -> function(o)
      2 -> function(o)
      3 -> function(o)
      4 -> function(o)
      5 -> function(o)
      6 -> function(o)
      7 -> function(o)
      8 -> function(o)
      9 -> function(o)
      10 -> function(o)
      11 -> function(o)
      12 -> function(o)
      13 -> function(o)
      14 -> function(o)
      15 -> function(o)
      16 -> function(o)
      17 -> function(o)
      18 -> function(o)
      19 -> function(o)
      20 -> function(o)
      21 -> function(o)
      22 -> function(o)
      23 -> function(o)
      24 -> function(o)
      25 -> function(o)
      26 -> function(o)
      27 -> function(o)
      28 -> function(o)
      else -> function(o)
    }

  /**
   * The return value of function is dropped, so only its side effects matter here.
   */
  override fun accept(o: Any?) {
    when (arity) {
      0 -> function(o)
      1 -> function(o)
      2 -> function(o)
      3 -> function(o)
      4 -> function(o)
      5 -> function(o)
      6 -> function(o)
      7 -> function(o)
      8 -> function(o)
      9 -> function(o)
      10 -> function(o)
      11 -> function(o)
      12 -> function(o)
      13 -> function(o)
      14 -> function(o)
      15 -> function(o)
      16 -> function(o)
      17 -> function(o)
      18 -> function(o)
      19 -> function(o)
      20 -> function(o)
      21 -> function(o)
      22 -> function(o)
      23 -> function(o)
      24 -> function(o)
      25 -> function(o)
      26 -> function(o)
      27 -> function(o)
      28 -> function(o)
      else -> function(o)
    }
  }
}

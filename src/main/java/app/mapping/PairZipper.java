package app.mapping;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/**
 * Combines the two received values into a {@link Pair}, returned as the result type.
 *
 * @param <R> the type of the second value and of the result
 */
public final class PairZipper<T1, T2, R> implements BiFunction<Object, R, R> {

  /**
   * The cast is unchecked, so the caller always receives a Pair of both values, whatever R is.
   */
  @Override
  public final R apply(
      Object t1,
      R r) {

    return (R) new Pair<>(t1, r);
  }

}

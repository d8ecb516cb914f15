package app.mapping;

import io.reactivex.functions.BiFunction;

import util.Pair2;

/**
 * Combines the two received values into a {@link Pair2}, returned as the result type.
 *
 * @param <R> the type of the second value and of the result
 */
public final class PairZipper<T1, T2, R> implements BiFunction<Object, R, R> {

  /**
   * The cast is unchecked, so the caller always receives a Pair2 of both values, whatever R is.
   */
  @Override
  public final R apply(
      Object t1,
      R r) {

    return (R) new Pair2<>(t1, r);
  }

}

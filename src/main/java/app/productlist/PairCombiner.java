package app.productlist;

import java.util.List;

import kotlin.Pair;

/**
 * BiFunction that pairs a List with a Boolean; non-null inputs of other types make the casts
 * throw.
 */
public final class PairCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        return (R) new Pair((List) t1, (Boolean) t2);
    }
}

package app.productlist;

import kotlin.Unit;

/**
 * Typed BiFunction that keeps its first value; a second value that is not Unit makes the cast
 * throw.
 */
public final class FirstSelector<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Unit unit = (Unit) t2;
        return (R) t1;
    }
}

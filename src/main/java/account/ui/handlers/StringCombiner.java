package account.ui.handlers;

import io.reactivex.functions.BiFunction;

/** @noinspection unchecked*/
public final class StringCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 unit, T2 text) {
        return (R)(String) text;
    }
}

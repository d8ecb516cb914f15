package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;
import app.model.Result;

public final class BothSubtypeTest<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Result second = (Result) t2;
        // Same rule as BothSubtypeMatcher: true only when both results are Result.Success.
        return (R) Boolean.valueOf((Result) t1 instanceof Result.Success && second instanceof Result.Success);
    }
}

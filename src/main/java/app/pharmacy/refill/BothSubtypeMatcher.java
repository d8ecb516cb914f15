package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;
import app.model.Result;

public final class BothSubtypeMatcher<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Result second = (Result) t2;
        Result first = (Result) t1;
        boolean bothSuccess;
        // True only when both results are Result.Success; a null result fails instanceof and
        // yields false.
        if (first instanceof Result.Success) {
            if (second instanceof Result.Success) {
                bothSuccess = true;
            } else {
                bothSuccess = false;
            }
        } else {
            bothSuccess = false;
        }
        return (R) Boolean.valueOf(bothSuccess);
    }
}

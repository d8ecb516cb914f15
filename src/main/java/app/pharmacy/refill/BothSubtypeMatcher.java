package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;
import result.Resultado;

public final class BothSubtypeMatcher<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Resultado second = (Resultado) t2;
        Resultado first = (Resultado) t1;
        boolean bothSuccess;
        // True only when both results are Resultado.Success; a null result fails instanceof and
        // yields false.
        if (first instanceof Resultado.Success) {
            if (second instanceof Resultado.Success) {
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

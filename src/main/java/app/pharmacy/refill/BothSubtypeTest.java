package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;
import result.Resultado;

public final class BothSubtypeTest<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Resultado second = (Resultado) t2;
        // Same rule as BothSubtypeMatcher: true only when both results are Resultado.Success.
        return (R) Boolean.valueOf((Resultado) t1 instanceof Resultado.Success && second instanceof Resultado.Success);
    }
}

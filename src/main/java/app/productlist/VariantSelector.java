package app.productlist;

import app.tracking.TrackingState;

import kotlin.Unit;

public final class VariantSelector<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        // Ignores the Unit trigger and emits the second value as TrackingState.
        Unit unit = (Unit) t1;
        return (R) ((TrackingState) t2);
    }
}

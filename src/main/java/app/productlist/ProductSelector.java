package app.productlist;

import app.beauty.BeautyProduct2;

import kotlin.Unit;

public final class ProductSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores the Unit trigger and emits the second value as BeautyProduct2.
        Unit unit = (Unit) obj;
        return (BeautyProduct2) obj2;
    }
}

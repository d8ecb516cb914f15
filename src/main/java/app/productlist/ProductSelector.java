package app.productlist;

import app.beauty.BeautyProductDetails;

import kotlin.Unit;

public final class ProductSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores the Unit trigger and emits the second value as BeautyProductDetails.
        Unit unit = (Unit) obj;
        return (BeautyProductDetails) obj2;
    }
}

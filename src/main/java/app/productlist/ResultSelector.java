package app.productlist;

import app.beauty.DermSkinCareData;

import kotlin.Unit;

public final class ResultSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ignores the Unit trigger and emits the second value as DermSkinCareData.
        Unit unit = (Unit) obj;
        return (DermSkinCareData) obj2;
    }
}

package app.productlist;

import app.beauty.DermSkinCareData;

import kotlin.Unit;

/**
 * Typed BiFunction that drops its Unit argument and returns the same DermSkinCareData reference it
 * received.
 */
public final class ResultSelector implements io.reactivex.functions.BiFunction<Unit, DermSkinCareData, DermSkinCareData> {
    @Override
    public final DermSkinCareData apply(Unit unit, DermSkinCareData obj2) {
        return obj2;
    }
}

package app.productlist;

import app.beauty.BeautyProductDetails;
import app.productlist.model.BeautyShareData;

import kotlin.Unit;

/**
 * BiFunction that ignores its Unit trigger and builds BeautyShareData from the product's url and
 * name fields, in that order.
 */
public final class ProductSummaryCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        BeautyProductDetails beautyProduct2 = (BeautyProductDetails) obj2;
        return new BeautyShareData(beautyProduct2.url, beautyProduct2.name);
    }
}

package app.productlist;

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption;

import kotlin.Pair;

/**
 * BiFunction that pairs a String with a BeautyVariantOption, keeping its inputs in order.
 */
public final class VariantPairCombiner<T1, T2, R> implements io.reactivex.functions.BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        return (R) new Pair((String) t1, (BeautyVariantOption) t2);
    }
}

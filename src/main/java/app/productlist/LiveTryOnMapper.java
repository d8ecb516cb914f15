/*
 * BiFunction that ignores a Unit trigger and turns the BeautyProductDetails it gets into a
 * LiveTryOnViewData. It copies the name, variant options, bonus points, promo label, badges and
 * price.
 */
package app.productlist;

import com.allelin.shoppersdrugmart.cart.model.Price;
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge;
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption;
import com.allelin.shoppersdrugmart.shop.model.view.LiveTryOnViewData;

import app.beauty.BeautyProductDetails;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

public final class LiveTryOnMapper<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        BeautyProductDetails beautyProduct2 = (BeautyProductDetails) obj2;
        String str = beautyProduct2.getName();
        List<BeautyVariantOption> variantOptions = beautyProduct2.getVariantOptions();
        List list = variantOptions;
        // A null variant list becomes EmptyList, so the view data never gets null options; the
        // other fields pass through as they are, even when null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Integer bonusOptimumPoints = beautyProduct2.getBonusOptimumPoints();
        List<BeautyBadge> badges = beautyProduct2.getBadges();
        Price price = beautyProduct2.getPrice();
        // The argument order differs from the reading order: the promo label goes before badges
        // and price.
        return new LiveTryOnViewData(str, list, bonusOptimumPoints, beautyProduct2.getPm3PromoLabel(), badges, price);
    }
}

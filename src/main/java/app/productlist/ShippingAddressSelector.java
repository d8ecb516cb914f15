package app.productlist;

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress;

import kotlin.Unit;

/**
 * BiFunction that requires a Unit first value, ignores it, and emits the second cast to
 * BeautyShippingAddress.
 */
public final class ShippingAddressSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        return (BeautyShippingAddress) obj2;
    }
}

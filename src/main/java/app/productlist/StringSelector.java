package app.productlist;

import cart.response.Cart2;

public final class StringSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // The String first value is discarded; only the cart is emitted.
        String str = (String) obj;
        return (Cart2) obj2;
    }
}

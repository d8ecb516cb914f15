package app.productlist;

import cart.response.Cart2;

import java.util.List;

/**
 * BiFunction that casts its first value to Cart2, then ignores it and emits the second as a List.
 */
public final class ListWithKeySelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Cart2 cart2 = (Cart2) obj;
        return (List) obj2;
    }
}

package app.productlist;

import cart.response.Cart2;

/**
 * Typed BiFunction that drops its String argument and returns the Cart2 argument as given.
 */
public final class StringSelector implements io.reactivex.functions.BiFunction<String, Cart2, Cart2> {
    @Override
    public final Cart2 apply(String obj, Cart2 obj2) {
        String str = obj;
        return obj2;
    }
}

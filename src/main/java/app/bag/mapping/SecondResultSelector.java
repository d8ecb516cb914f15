/*
 * Takes a FreeSampleAction and a Cart2 and returns the Cart2, so the combined stream carries only
 * the cart.
 */
package app.bag.mapping;

import cart.response.Cart2;

import app.cart2.FreeSampleAction;

import io.reactivex.functions.BiFunction;

public final class SecondResultSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Cart2 cart2 = (Cart2) obj2;
        FreeSampleAction freeSampleAction = (FreeSampleAction) obj;
        return cart2;
    }
}

/*
 * Picks the CartEntry out of an ApiResponse and CartEntry pair of inputs; the response is only
 * cast, then dropped.
 */
package app.bag.mapping;

import com.allelin.shoppersdrugmart.cart.model.CartEntry;

import app.network.ApiResponse;

import io.reactivex.functions.BiFunction;

public final class CartEntrySelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        CartEntry cartEntry = (CartEntry) obj2;
        ApiResponse apiResponse = (ApiResponse) obj;
        return cartEntry;
    }
}

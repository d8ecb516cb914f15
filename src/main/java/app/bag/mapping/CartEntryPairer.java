/*
 * Joins an ApiResponse and a CartEntry into a kotlin Pair, with the response first and the entry
 * second, for a two-argument RxJava combiner.
 */
package app.bag.mapping;

import com.allelin.shoppersdrugmart.cart.model.CartEntry;

import app.network.ApiResponse;

import io.reactivex.functions.BiFunction;

public final class CartEntryPairer<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        CartEntry cartEntry = (CartEntry) obj2;
        ApiResponse apiResponse = (ApiResponse) obj;
        return new kotlin.Pair<>(apiResponse, cartEntry);
    }
}

/*
 * Returns the String second argument of a combiner, after casting the first argument to
 * ApiResponse.
 */
package app.bag.mapping;

import app.network.ApiResponse;

import io.reactivex.functions.BiFunction;

public final class CartStringSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj2;
        ApiResponse apiResponse = (ApiResponse) obj;
        return str;
    }
}

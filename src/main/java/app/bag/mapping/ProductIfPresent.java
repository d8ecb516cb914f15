/*
 * Hands the Product to NullableHelpers.toOptional when the Option's getOrNull gives a non-null
 * value, and hands it null otherwise.
 */
package app.bag.mapping;

import com.allelin.shoppersdrugmart.cart.model.Product;

import app.di5.Option;

import app.mapping.NullableHelpers;

import io.reactivex.functions.BiFunction;

public final class ProductIfPresent<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Option option = (Option) obj2;
        Product product = (Product) obj;
        // keeps the product only while the option holds a value
        return NullableHelpers.toOptional(option.getOrNull() == null ? null : product);
    }
}

/*
 * Immutable holder of three values, built from Integers cast unchecked to the three type
 * parameters.
 */
package com.lanmetix.utils;

public final class Triple<T, U, V> {
    public final T first;
    public final U second;
    public final V third;

    public Triple(Integer first, Integer second, Integer third) {
        this.first = (T) first;
        this.second = (U) second;
        this.third = (V) third;
    }
}

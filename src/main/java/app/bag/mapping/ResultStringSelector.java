/*
 * Returns the String second argument of a combiner, after casting the first argument to Option.
 */
package app.bag.mapping;

import app.di5.Option;

import io.reactivex.functions.BiFunction;

public final class ResultStringSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj2;
        Option option = (Option) obj;
        return str;
    }
}

/*
 * Returns the Option second argument of a combiner, after casting the first argument to Unit.
 */
package app.bag.mapping;

import app.di5.Option;

import kotlin.Unit;

import io.reactivex.functions.BiFunction;

public final class ResultSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Option option = (Option) obj2;
        Unit unit = (Unit) obj;
        return option;
    }
}

/*
 * Returns the Boolean second argument of a two-argument combiner; the first argument is cast to
 * Unit, then dropped.
 */
package app.bag.mapping;

import kotlin.Unit;

import io.reactivex.functions.BiFunction;

public final class BooleanSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj2;
        Unit unit = (Unit) obj;
        return bool;
    }
}

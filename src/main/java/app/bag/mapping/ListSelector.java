package app.bag.mapping;

import java.util.List;

import base.Pair2;

import io.reactivex.functions.BiFunction;

/**
 * Returns the list from obj2; obj must still be a Pair2.
 */
public final class ListSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj2;
        Pair2 pair = (Pair2) obj;
        return list;
    }
}

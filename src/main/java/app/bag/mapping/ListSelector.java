package app.bag.mapping;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Returns the list from obj2; obj must still be a Pair.
 */
public final class ListSelector<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj2;
        kotlin.Pair pair = (kotlin.Pair) obj;
        return list;
    }
}

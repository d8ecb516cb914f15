package app.productlist;

import java.util.List;

import kotlin.Unit;

/**
 * BiFunction that casts its first value to Unit and emits its second as a List.
 */
public final class ListSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        return (List) obj2;
    }
}

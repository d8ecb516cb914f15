/*
 * Concatenates two lists into a new ArrayList, the first argument's elements followed by the
 * second's.
 */
package app.bag.mapping;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

public final class ListMerger<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        List list2 = (List) obj2;
        List list = (List) obj;
        ArrayList arrayList = new ArrayList<>();
        kotlin.collections.CollectionsKt.toCollection((Iterable) list, arrayList);
        // Duplicates stay and the inputs are left unchanged: [a, b] and [b] give [a, b, b].
        kotlin.collections.CollectionsKt.toCollection((Iterable) list2, arrayList);
        return arrayList;
    }
}

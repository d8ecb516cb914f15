package app.productlist;

import kotlin.Pair;
import kotlin.Unit;

public final class TextExtractor<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        // Emits the pair's second element as a String; the Unit and the pair's first element are
        // dropped.
        return (String) ((Pair) obj2).getSecond();
    }
}

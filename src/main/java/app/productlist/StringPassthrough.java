package app.productlist;

/**
 * BiFunction that ignores its first value and emits the second as String.
 */
public final class StringPassthrough<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (String) obj2;
    }
}

package app.productlist;

/**
 * BiFunction that drops its first value and emits the second, cast to Boolean.
 */
public final class BooleanSelector<T1, T2, R> implements io.reactivex.functions.BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj2;
        return bool;
    }
}

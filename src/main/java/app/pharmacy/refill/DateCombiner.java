/*
 * Ignores the kotlin.Unit first argument and returns the second argument, a threeten LocalDate,
 * unchanged.
 */
package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;

public final class DateCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        org.threeten.bp.LocalDate date = (org.threeten.bp.LocalDate) t2;
        kotlin.Unit unit = (kotlin.Unit) t1;
        return date;
    }
}

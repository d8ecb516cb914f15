/*
 * Returns the threeten LocalDate second argument unchanged; the kotlin.Unit first argument is cast
 * but otherwise ignored.
 */
package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;

public final class ExpiryDateCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        org.threeten.bp.LocalDate date = (org.threeten.bp.LocalDate) t2;
        kotlin.Unit unit = (kotlin.Unit) t1;
        return date;
    }
}

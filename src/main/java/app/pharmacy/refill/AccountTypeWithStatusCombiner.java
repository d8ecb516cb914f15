/*
 * Returns the DRxAccountType second argument unchanged and ignores the kotlin.Unit first argument;
 * either cast throws ClassCastException on another type.
 */
package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType;

import io.reactivex.functions.BiFunction;

public final class AccountTypeWithStatusCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        DRxAccountType accountType = (DRxAccountType) t2;
        kotlin.Unit unit = (kotlin.Unit) t1;
        return accountType;
    }
}

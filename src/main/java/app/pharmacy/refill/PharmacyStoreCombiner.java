/*
 * Returns the PharmacyStoreDetails second argument unchanged and discards the kotlin.Unit first
 * argument, which is only cast.
 */
package app.pharmacy.refill;

import io.reactivex.functions.BiFunction;
import com.allelin.shoppersdrugmart.app.ui.navigation.PharmacyStoreDetails;

public final class PharmacyStoreCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        PharmacyStoreDetails store = (PharmacyStoreDetails) t2;
        kotlin.Unit unit = (kotlin.Unit) t1;
        return store;
    }
}

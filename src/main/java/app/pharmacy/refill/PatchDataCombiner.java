/*
 * Ignores the Boolean first argument and returns the PatchPrescriptionData second argument
 * unchanged; both casts throw ClassCastException on other types.
 */
package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData;

import io.reactivex.functions.BiFunction;

public final class PatchDataCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        PatchPrescriptionData data = (PatchPrescriptionData) t2;
        Boolean flag = (Boolean) t1;
        return data;
    }
}

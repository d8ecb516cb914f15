/*
 * Removes one active filter from a PrescriptionFilters value according to the FilterItem id. It
 * builds a new PrescriptionFilters and carries the other two filter fields over unchanged.
 */
package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters;
import filterlist.FilterItem;
import io.reactivex.functions.BiFunction;
import pharmacy.autopay.PrescriptionDateFilter;

public final class PrescriptionFilterApplier<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        PrescriptionFilters filters = (PrescriptionFilters) t2;
        FilterItem item = (FilterItem) t1;
        String id = item.id;
        String value = item.value;
        PrescriptionFilters prescriptionFilters;
        // DATE resets the date option to ALL_DATE and ignores the item's value; a null id throws
        // NullPointerException here.
        if (id.equals("DATE")) {
            prescriptionFilters = new PrescriptionFilters(PrescriptionDateFilter.ALL_DATE, filters.getPrescribers(), filters.getStores());
        } else if (id.equals("PRESCRIBERS")) {
            // minus drops only the first element equal to value; for example, [A, B, A] minus A
            // gives [B, A], and a value that is absent leaves an equal copy.
            prescriptionFilters = new PrescriptionFilters(filters.getDateOption(), kotlin.collections.CollectionsKt.minus((Iterable) filters.getPrescribers(), value), filters.getStores());
        } else if (id.equals("STORES")) {
            prescriptionFilters = new PrescriptionFilters(filters.getDateOption(), filters.getPrescribers(), kotlin.collections.CollectionsKt.minus((Iterable) filters.getStores(), value));
        } else {
            // Any id other than these three exact, case-sensitive strings is rejected.
            throw new IllegalArgumentException("Unknown filter id " + item.id);
        }
        return prescriptionFilters;
    }
}

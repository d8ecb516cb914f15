/*
 * Builds the stores filter view data from a list of Dispenses and the list of selected store
 * names. Each prescription gives one store-name/selected pair, equal pairs are removed, and the
 * result is wrapped in a FilterSelectionViewData tagged STORES.
 */
package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData;
import io.reactivex.functions.BiFunction;
import pharmacy.model.Dispenses;
import pharmacy.autopay.DateFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StoreFilterBuilder<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        List selected = (List) t2;
        List prescriptions = (List) t1;
        DateFieldType type = DateFieldType.STORES;
        Iterable iterable = (Iterable) prescriptions;
        ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Pairs each store name with whether it is currently selected
        for (Dispenses prescription : (Iterable<Dispenses>) iterable) {
            // A prescription whose getStore() returns null throws NullPointerException here.
            String name = prescription.getStore().getStoreName();
            Boolean isSelected = selected.contains(name);
            pairs.add(new kotlin.Pair(name, isSelected));
        }
        // distinct keeps first occurrences in order; for example, stores X, Y, X with Y selected
        // give [(X,false),(Y,true)].
        Collection collection = (Collection) kotlin.collections.CollectionsKt.toList((Iterable) kotlin.collections.CollectionsKt.distinct(pairs));
        ArrayList items = new ArrayList<>(collection);
        return (R) new FilterSelectionViewData(type, com.allelin.shoppersdrugmart.R.string.pharmacy_prescription_filter_stores,
                true, items);
    }
}

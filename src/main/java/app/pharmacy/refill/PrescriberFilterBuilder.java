/*
 * Builds the prescribers filter view data from a list of Dispenses and the list of currently
 * selected prescriber names. Each prescription contributes one name/selected pair, duplicate pairs
 * are dropped, and the rest go into a FilterSelectionViewData tagged PRESCRIBERS.
 */
package app.pharmacy.refill;

import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData;
import io.reactivex.functions.BiFunction;
import pharmacy.model.Dispenses;
import pharmacy.autopay.DateFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PrescriberFilterBuilder<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        List selected = (List) t2;
        List prescriptions = (List) t1;
        DateFieldType type = DateFieldType.PRESCRIBERS;
        Iterable iterable = (Iterable) prescriptions;
        // Presized to the prescription count, or to 10 if the iterable is not a Collection.
        ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Pairs each prescriber name with whether it is currently selected
        for (Dispenses prescription : (Iterable<Dispenses>) iterable) {
            String name = prescription.getPrescriberName();
            Boolean isSelected = selected.contains(name);
            pairs.add(new kotlin.Pair(name, isSelected));
        }
        // distinct keeps the first of equal pairs in order; for example, prescriptions by A, B, A
        // with only A selected give [(A,true),(B,false)].
        Collection collection = (Collection) kotlin.collections.CollectionsKt.toList((Iterable) kotlin.collections.CollectionsKt.distinct(pairs));
        ArrayList items = new ArrayList<>(collection);
        return (R) new FilterSelectionViewData(type,
                com.allelin.shoppersdrugmart.R.string.pharmacy_prescription_filter_prescribers, true, items);
    }
}

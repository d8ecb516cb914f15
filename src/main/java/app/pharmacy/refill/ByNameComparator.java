/*
 * Orders DropdownItem objects by display data through Kotlin compareValues, which sorts a null
 * value before any non-null one.
 */
package app.pharmacy.refill;

import account.menu.DropdownItem;

import java.util.Comparator;

public final class ByNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DropdownItem) t1).getDisplayData(), ((DropdownItem) t2).getDisplayData());
    }
}

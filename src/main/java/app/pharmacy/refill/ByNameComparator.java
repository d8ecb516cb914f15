package app.pharmacy.refill;

import account.menu.DropdownItem;

import java.util.Comparator;

public final class ByNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Orders items by displayData; arguments that are not DropdownItem throw
        // ClassCastException.
        return s1.c_2.n(((DropdownItem) t1).displayData, ((DropdownItem) t2).displayData);
    }
}

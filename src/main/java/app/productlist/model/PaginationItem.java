/*
 * An immutable page-selector item with value equality over its selected flag and page number. The
 * page is stored as given, so zero or negative numbers are allowed.
 */
package app.productlist.model;

public final class PaginationItem {
    public final boolean isSelected;
    public final int page;
    public PaginationItem(boolean isSelected, int page) {
        this.isSelected = isSelected;
        this.page = page;
    }

    @Override
    public final String toString() {
        return "PaginationItem(isSelected=" + isSelected + ", page=" + page + ')';
    }

    @Override
    public final int hashCode() {
        // The flag gives 1 or 0 and the page follows: unselected page 3 hashes to 0*31+3 = 3, and
        // selected page 3 to 34.
        int res = isSelected ? 1 : 0;
        res = res * 31 + Integer.valueOf(page).hashCode();
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when both the flag and the page match; the same page with a different
        // selection counts as a different item.
        if (!(other instanceof PaginationItem)) {
            return false;
        }
        PaginationItem paginationItem = (PaginationItem) other;
        if (isSelected != paginationItem.isSelected) {
            return false;
        }
        return page == paginationItem.page;
    }
}

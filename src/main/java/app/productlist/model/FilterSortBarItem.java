/*
 * Base for bar items in which each subclass reports its own view type number.
 */
package app.productlist.model;

public abstract class FilterSortBarItem {
public abstract int getViewType();
}

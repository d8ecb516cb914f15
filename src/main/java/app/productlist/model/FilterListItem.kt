package app.productlist.model;

public abstract class FilterListItem {
    /**
     * Subclasses supply both the count and the value. The base class holds no state.
     */
    public abstract int getCount();
    public abstract Object getValue();
}

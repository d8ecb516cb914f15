/*
 * Base for list items that carry a fixed int id and leave both identity and content comparison to
 * subclasses.
 */
package app.productlist.model;

public abstract class ComparableItem {
 public final int id;

    public ComparableItem(int id) {
        this.id = id;
    }

    public abstract boolean hasSameContentAs(ComparableItem other);
    public abstract boolean isSameAs(ComparableItem other);
}

/*
 * Base that holds one arbitrary value, which may be null, fixed at construction.
 */
package app.productlist.model;

public abstract class ListItem {
 public final Object value;

    public ListItem(Object value) {
        this.value = value;
    }
}

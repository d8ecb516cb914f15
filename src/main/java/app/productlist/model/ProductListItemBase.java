/*
 * Base that gives each product list item an int id fixed at construction.
 */
package app.productlist.model;

public abstract class ProductListItemBase {
public final int id;

    public ProductListItemBase(int id) {
        this.id = id;
    }
}

/*
 * Cart row holder whose bind ignores the item and leaves the view unchanged.
 */
package app.cart.ui;

import android.view.View;

import app.cart2.CartRowItem;

public final class ProductItemHolder extends BaseItemHolder {
    public ProductItemHolder(View itemView) {
        super(itemView);
    }
    @Override public void bind(CartRowItem item) {}
}

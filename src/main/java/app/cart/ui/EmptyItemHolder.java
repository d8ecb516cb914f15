/*
 * Cart row holder whose bind ignores the item and changes nothing.
 */
package app.cart.ui;

import android.view.View;

import app.cart2.CartRowItem;

public final class EmptyItemHolder extends BaseItemHolder {
    public EmptyItemHolder(View itemView) {
        super(itemView);
    }
    @Override public void bind(CartRowItem item) {}
}

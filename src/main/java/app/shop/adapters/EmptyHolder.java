/*
 * Gift chip holder whose bind ignores the chip and leaves the view unchanged.
 */
package app.shop.adapters;

import android.view.View;

import app.productlist.model.ProductChip;

public final class EmptyHolder extends BaseGiftHolder {
    public EmptyHolder(View itemView) {
        super(itemView);
    }
    @Override public void bind(ProductChip chip) {}
}

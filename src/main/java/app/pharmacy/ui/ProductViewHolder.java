/*
 * Product row whose bind ignores the service item, leaving the view as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.ServiceItem;

public final class ProductViewHolder extends BaseProductViewHolder {
    public ProductViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(ServiceItem serviceItem) {
    }
}

/*
 * Info row for a customer verification item whose bind leaves the view unchanged.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.CustomerVerificationItem;

public final class InfoViewHolder extends BaseInfoViewHolder {
    public InfoViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(CustomerVerificationItem customerVerificationItem) {
    }
}

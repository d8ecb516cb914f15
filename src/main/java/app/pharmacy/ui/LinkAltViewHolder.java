/*
 * Link row for a home item whose bind leaves the view unchanged.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.HomeItem;

public final class LinkAltViewHolder extends BaseLinkViewHolder {
    public LinkAltViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(HomeItem homeItem) {
    }
}

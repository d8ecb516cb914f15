/*
 * Link row whose bind ignores the home item, so the view stays as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.HomeItem;

public final class LinkViewHolder extends BaseLinkViewHolder {
    public LinkViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(HomeItem homeItem) {
    }
}

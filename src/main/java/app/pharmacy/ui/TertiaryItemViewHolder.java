/*
 * Item row whose bind ignores the info item, leaving the view as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.InfoItem;

public final class TertiaryItemViewHolder extends BaseItemViewHolder {
    public TertiaryItemViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(InfoItem infoItem) {
    }
}

/*
 * Detail row for a component item whose bind leaves the view unchanged.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.ComponentItem;

public final class DetailViewHolder extends BaseDetailViewHolder {
    public DetailViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(ComponentItem componentItem) {
    }
}

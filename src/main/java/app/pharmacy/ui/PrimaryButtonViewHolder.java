/*
 * Button row whose bind ignores the list item, leaving the view as inflated.
 */
package app.pharmacy.ui;

import android.view.View;

import pharmacy.autopay.ListItem;

public final class PrimaryButtonViewHolder extends BaseButtonViewHolder {
    public PrimaryButtonViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(ListItem listItem) {
    }
}

/*
 * Final GenericViewHolder that adds nothing beyond holding the given view.
 */
package app.pharmacy.ui;

import android.view.View;

public final class GenericItemViewHolder extends GenericViewHolder {
    public GenericItemViewHolder(View view) {
        super(view);
    }
}

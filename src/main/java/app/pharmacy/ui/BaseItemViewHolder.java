/*
 * Base for item rows; each subclass must implement bind to show one info item.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.InfoItem;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(InfoItem infoItem);

    public BaseItemViewHolder(View view) {
        super(view);
    }
}

/*
 * Base for detail rows; each subclass must implement bind to show one component item in its view.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.ComponentItem;

public abstract class BaseDetailViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ComponentItem componentItem);

    public BaseDetailViewHolder(View view) {
        super(view);
    }
}

/*
 * Base for button rows; each subclass decides in bind how a list item is shown.
 */
package app.pharmacy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pharmacy.autopay.ListItem;

public abstract class BaseButtonViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ListItem listItem);

    public BaseButtonViewHolder(View view) {
        super(view);
    }
}

/*
 * Base for holders whose generic bindItem takes any ListItem subtype together with a string.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.ListItem;

public abstract class GenericItemHolder extends RecyclerView.ViewHolder {
    public abstract <T extends ListItem> void bindItem(T item, String str);
    public GenericItemHolder(View itemView) { super(itemView); }
}

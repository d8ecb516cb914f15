/*
 * Base for holders that draw one FilterListItem in bind; the constructor only passes the view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.FilterListItem;

public abstract class BaseEventHolder extends RecyclerView.ViewHolder {
    public abstract void bind(FilterListItem item);
    public BaseEventHolder(View itemView) { super(itemView); }
}

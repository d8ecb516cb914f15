/*
 * Base for holders that draw one PcoListItem in bind; the constructor only passes the view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.PcoListItem;

public abstract class BaseSummaryHolder extends RecyclerView.ViewHolder {
    public abstract void bind(PcoListItem item);
    public BaseSummaryHolder(View itemView) { super(itemView); }
}

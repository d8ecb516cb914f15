package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.ListItem2;

/**
 * Base holder for rows that draw one ListItem2 in bind.
 */
public abstract class BaseProductHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ListItem2 item);
    public BaseProductHolder(View itemView) { super(itemView); }
}

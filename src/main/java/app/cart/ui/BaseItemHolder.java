/*
 * Base for cart row holders: subclasses draw one CartRowItem in bind, and the constructor only
 * passes the view up.
 */
package app.cart.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cart2.CartRowItem;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {
    public abstract void bind(CartRowItem item);
    public BaseItemHolder(View itemView) { super(itemView); }
}

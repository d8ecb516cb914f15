/*
 * Base for gift chip holders that draw one ProductChip in bind; the constructor only passes the
 * view up.
 */
package app.shop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productlist.model.ProductChip;

public abstract class BaseGiftHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ProductChip chip);
    public BaseGiftHolder(View itemView) { super(itemView); }
}
